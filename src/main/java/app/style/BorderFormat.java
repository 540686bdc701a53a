package app.style;

/** A border format. */
public class BorderFormat {
    /** The format this one is based on. */
    public Object parent;
    /** Widths of the left, top, bottom and right lines. */
    public int[] widths = new int[4];
    public int padding;
    public int height;

    public int getHeight() {
        return height;
    }
}
