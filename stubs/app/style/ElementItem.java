package app.style;

/** Stand-in for an element the RTF reader reads from an attribute source: its key and value. */
public class ElementItem
{
    public int key;
    public Object value;
}
