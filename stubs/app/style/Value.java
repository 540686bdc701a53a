package app.style;

/**
 * Stand-in for the field engine's field base class (the document model's field node): the
 * document the field sits in and the members its subclasses call.
 */
public abstract class Value
{
    public StyleSheet sheet;
    /** The field's start (type 22), separator (23, null when it has none) and end (24) nodes. */
    public ScopeKey start, separator, end;

    public ScopeKey getPrimaryKey() { return start; }

    public ScopeKey getAlternateKey() { return separator; }

    public ScopeKey getSecondaryKey() { return end; }

    public SectionNode getSection() { return new SectionNode(sheet); }
}
