package app.style;

import java.util.ArrayList;

/**
 * Stand-in for the document model's shape record: its type, child shapes, text frame and whether
 * it is marked.
 */
public class ShapeInfo {
    public int type;
    public ShapeChildren children;
    public TextFrame textFrame;
    public boolean marked;

    public ShapeChildren getChildren() {
        return children;
    }

    public boolean isMarked() {
        return marked;
    }

    /** Stand-in for the shape's child list. */
    public static class ShapeChildren extends ArrayList<ShapeInfo> {
        public int getCount() {
            return size();
        }
    }
}
