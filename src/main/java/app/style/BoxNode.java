package app.style;

/** A box of the layout tree, with a kind code and the box that holds it. */
public class BoxNode {
    public int kind;
    public BoxNode parentBox;

    public BoxNode getParentBox() {
        return parentBox;
    }

    /** The nearest box above this one of the given kind, or null. */
    public BoxNode findAncestor(int kind) {
        BoxNode box = parentBox;
        while (box != null && box.kind != kind) {
            box = box.parentBox;
        }
        return box;
    }
}
