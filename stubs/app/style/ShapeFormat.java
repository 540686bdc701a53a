package app.style;

/** Stand-in for the document model's format record of a shape node: whether it is marked. */
public class ShapeFormat {
    public boolean marked;

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
