package app.style;

/** Stand-in for the RTF reader's event, by type. */
public class ParseEvent
{
    public final int type;

    public ParseEvent(int type) { this.type = type; }
}
