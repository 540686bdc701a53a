package app.style;

/** Stand-in for the RTF reader's destination (a {\name ...} group) by id. */
public class Destination
{
    public final int id;

    public Destination(int id) { this.id = id; }
}
