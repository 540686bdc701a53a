package app.style;

import java.util.HashMap;

/** A table style: its row and column attributes, and those of its conditional parts by part code. */
public class StyleSet extends NamedStyle {
    public final int kind;
    public AttributeMap rowAttributes = new RowAttributes();
    public AttributeMap columnAttributes = new ColumnAttributes();
    public final HashMap<Integer, AttributeMap> parts = new HashMap<>();

    public StyleSet(int kind) {
        this.kind = kind;
    }

    public static StyleSet create(int kind) {
        return new StyleSet(kind);
    }

    /** The style's row attributes with those of the part laid over them. */
    public AttributeMap rowAttributesFor(int part) {
        return overlay(new RowAttributes(), rowAttributes, part);
    }

    public AttributeMap columnAttributesFor(int part) {
        return overlay(new ColumnAttributes(), columnAttributes, part);
    }

    private AttributeMap overlay(AttributeMap result, AttributeMap own, int part) {
        result.putAll(own);
        if (parts.containsKey(part))
            result.putAll(parts.get(part));
        return result;
    }
}
