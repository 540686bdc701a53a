package app.style;

/**
 * Stand-in for the drawing model's graphic: its kind, the document that owns it, its parent, its
 * name and content wrapper, and whether it is known to have transparency.
 */
public abstract class GraphicBase implements GraphicItem, Cloneable {
    public Object owner;
    public GraphicParent parent;
    public ContentWrapper wrapper;
    public String name;
    public boolean alpha;

    public abstract int getKind();

    public boolean hasAlpha() {
        return alpha;
    }

    /** A copy placed in the given parent; a shallow copy shares the wrapper. */
    public GraphicItem cloneInto(boolean shallow, GraphicParent parent) {
        GraphicBase copy;
        try {
            copy = (GraphicBase) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        copy.parent = parent;
        if (!shallow) {
            copy.wrapper = null;
        }
        return copy;
    }

    public void setName(String name) {
        this.name = name;
    }
}
