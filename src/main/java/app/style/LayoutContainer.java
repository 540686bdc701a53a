package app.style;

/** A layout node that holds elements; its kind tells containers apart (2 a viewport). */
public abstract class LayoutContainer {
    public abstract int getKind();

    /** Containers nest: an element is taken when its kind is below the container's. */
    public boolean accepts(LayoutElement element) {
        return element.getElementKind() < getKind();
    }
}
