package app.style;

/** Normalises cell attributes: the inherited attributes fill the keys the cell does not set. */
public final class DefaultsApplier {
    private DefaultsApplier() {
    }

    public static void apply(RowAttributes attributes, DocumentSettings settings) {
        if (attributes.hasInherited())
            attributes.getInherited().value.mergeInto(attributes, false);
    }
}
