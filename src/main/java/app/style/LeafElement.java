/*
 * Base for schema elements that hold text: it fixes the occurrence bounds to one or more, gives
 * each call a new `TextContentModel`, and reports a constant type code.
 */
package app.style;

/**
 * Schema element base whose content model is a text content model.
 */
public abstract class LeafElement extends SchemaElement {
    public LeafElement(SchemaContext parent, int baseType) {
        // The third constructor argument is fixed to 1 for every subclass.
        super(parent, baseType, 1);
    }

    @Override
    public final int getMinOccurs() {
        return 1;
    }

    @Override
    public final int getMaxOccurs() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final ContentModel createModel() {
        return new TextContentModel();
    }

    @Override
    public final int getTypeCode() {
        return -2147483644;
    }
}
