package app.style;

/** An element definition of a schema: its parent scope, base type and content kind. */
public abstract class SchemaElement {
    public final SchemaContext parent;
    public final int baseType;
    public final int contentKind;

    protected SchemaElement(SchemaContext parent, int baseType, int contentKind) {
        this.parent = parent;
        this.baseType = baseType;
        this.contentKind = contentKind;
    }

    public abstract int getMinOccurs();

    public abstract int getMaxOccurs();

    public abstract ContentModel createModel();

    public abstract int getTypeCode();
}
