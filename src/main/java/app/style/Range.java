package app.style;

/** A table range (table, row or cell) with its own attributes, its style and the range it lies in. */
public class Range {
    public Range parent;
    public RowAttributes rowAttributes = new RowAttributes();
    public ColumnAttributes columnAttributes = new ColumnAttributes();
    public StyleSet style;
    public Object shape;

    public Range getParentRange() {
        return parent;
    }

    public Object getShape() {
        return shape;
    }

    /** A copy of the row attributes; with flag 8 the inherited ones fill the keys not set. */
    public RowAttributes resolveRowAttributes(int flags) {
        return (RowAttributes) resolve(new RowAttributes(), rowAttributes, (flags & 8) != 0);
    }

    /** A copy of the column attributes; with flag 16 the inherited ones fill the keys not set. */
    public ColumnAttributes resolveColumnAttributes(int flags) {
        return (ColumnAttributes) resolve(new ColumnAttributes(), columnAttributes, (flags & 16) != 0);
    }

    private static AttributeSet resolve(AttributeSet result, AttributeSet own, boolean withInherited) {
        result.putAll(own);
        if (withInherited && own.hasInherited())
            own.getInherited().value.mergeInto(result, false);
        return result;
    }
}
