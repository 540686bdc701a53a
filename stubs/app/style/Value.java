package app.style;

import render.output.Command;

/**
 * Stand-in for the field engine's field base class (the document model's field node): the
 * document the field sits in, its code's arguments, and the members its subclasses call.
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

    /** The arguments of the field's code. */
    public RawReference reference;
    public boolean readOnly;
    /** The field's type code. */
    public int code;
    public boolean changed;

    /** The command that updates the field's result; a field without one gives null. */
    public Command createCommand() { return null; }

    /** The section the field sits in, which knows its document. */
    public SectionNode owner() { return getSection(); }

    public Registry getRegistry() { return Registry.current(); }

    public RawReference rawReference() { return reference; }

    public boolean isReadOnly() { return readOnly; }

    public void markChanged(boolean value) { changed = value; }

    /** Asks for the field's result to be built again. */
    public void refresh() { changed = true; }

    public int getCode() { return code; }

    /** The field's begin mark, which knows the document and the formatting of the field. */
    public FieldBegin getContext() { return (FieldBegin) start; }

    /** Chain-node members: whether the field is hidden or terminal (never linked into a chain). */
    public boolean hidden, terminal;
    /** The field's own format and the format it is based on; null format when it has none. */
    public FormatRow format, base;
    /** The chain node the field is registered on, and the one waiting for it. */
    public ChainNode chainNode, pendingNode;

    public boolean isHidden() { return hidden; }

    public boolean isTerminal() { return terminal; }

    public boolean isFormatted() { return format != null; }

    public FormatRow getFormat() { return format; }

    public FormatRow getBase() { return base; }

    /** The colour reference at the given slot of the field's colour table. */
    public ColorRef getColorRef(int index) { return new ColorRef(index); }

    /** The field's code: its arguments and switches. */
    public RawReference getProps() { return reference; }

    public ScopeKey getStart() { return start; }

    public ScopeKey getEnd() { return end; }

    public RevisionTracker tracker = new RevisionTracker();

    /** The visitor that updates the field, over the document the field is in. */
    public docmodel.StyleVisitor getStyleVisitor()
    {
        ScopeKey root = start;
        while (root.parent != null) root = root.parent;
        return new docmodel.StyleVisitor((ContainerNode) root);
    }

    /** Builds an index field's result; other fields give null. */
    public FieldResult buildIndex() { return null; }
}
