package app.style;

import render.output.Node;
import render.output.Rectangle;

/** A clip rectangle attached to a render-tree node; hasClip tells whether bounds were set. */
public class ClipEntry implements Cloneable {
    public Node node;
    public Rectangle bounds;
    public boolean hasClip;

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
        this.hasClip = true;
    }

    /** A copy of the same class, sharing the node. */
    public ClipEntry copy() {
        try {
            return (ClipEntry) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
