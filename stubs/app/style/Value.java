package app.style;

/**
 * Stand-in for the field engine's field base class (the document model's field node): the
 * document the field sits in and the members its subclasses call.
 */
public abstract class Value
{
    public StyleSheet sheet;

    public SectionNode getSection() { return new SectionNode(sheet); }
}
