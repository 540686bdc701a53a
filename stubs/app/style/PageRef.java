package app.style;

/** Stand-in for the document model's copy rule that keeps the page references of a copied range. */
public class PageRef implements CopyRule {
    public final ColorReference range;

    public PageRef(ColorReference range) {
        this.range = range;
    }
}
