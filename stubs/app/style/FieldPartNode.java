package app.style;

/** Stand-in for the engine's node of one part of a field's code, with its text. */
public class FieldPartNode
{
    public final NodeContainer container;
    public String value;

    public FieldPartNode(NodeContainer container) { this.container = container; }
}
