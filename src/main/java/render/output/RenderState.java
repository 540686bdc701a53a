/*
 * Holds the state that CSS declarations write into. Numbered property values sit in a sorted
 * store, and indent, font size and inline-block are plain fields. The background, borders and
 * alignment are owned parts that the getters hand out so callers can change them in place.
 */
package render.output;

import app.style.RowHeight;
import app.style.ValueStore;

import java.util.TreeMap;

/** The paragraph/frame state that CSS declarations are applied to: numbered properties and a few parts. */
public final class RenderState {
    public final Store values = new Store();
    public double textIndent;
    public double fontSize;
    public boolean inlineBlock;
    /**
     * These parts are final and made with the state, so changes go through the getters and the
     * objects are never replaced.
     */
    private final FillStyle background = new FillStyle();
    private final Borders borders = new Borders();
    private final Alignment alignment = new Alignment();

    public FillStyle getBackground() {
        return background;
    }

    public Borders getBorders() {
        return borders;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public boolean isInlineBlock() {
        return inlineBlock;
    }

    public void setTextIndent(double textIndent) {
        this.textIndent = textIndent;
    }

    /** Key 1430 holds a RowHeight; other keys are not composite. */
    public Object getOrCreateProperty(int key) {
        Object v = values.getValueAt(key);
        // A missing key 1430 is created as a RowHeight and stored, so later calls return the same
        // object. A missing value under any other key returns null and nothing is stored.
        if (v == null && key == 1430) {
            v = new RowHeight();
            values.setValueAt(key, v);
        }
        return v;
    }

    /** Values by number, in key order. */
    public static final class Store implements ValueStore {
        public final TreeMap<Integer, Object> map = new TreeMap<>();

        @Override public void setValueAt(int index, Object value) { map.put(index, value); }
        @Override public void removeAt(int index) { map.remove(index); }
        @Override public Object getValueAt(int index) { return map.get(index); }
        @Override public Object getAt(int index) { return map.get(index); }
        /**
         * The TreeMap keeps keys sorted, so the range runs from start inclusive to end exclusive
         * in key order.
         */
        @Override public Object getRange(int start, int end) { return map.subMap(start, end); }
        /**
         * Returns the number of entries whatever index is passed.
         */
        @Override public Object getSize(int index) { return map.size(); }
        @Override public void clear() { map.clear(); }
    }

    /** Widths of the four sides: 0 bottom, 1 left, 2 right, 3 top. */
    public static final class Borders {
        public final Side[] sides = {new Side(), new Side(), new Side(), new Side()};

        public Side side(int index) {
            // Only indexes 0 to 3 exist; any other index throws ArrayIndexOutOfBoundsException.
            return sides[index];
        }
    }

    public static final class Side {
        public double width;
        public boolean inherited;

        public void setWidth(double width, boolean inherited) {
            this.width = width;
            this.inherited = inherited;
        }
    }

    /** 0 unset, then 1 left, 2 center, 3 right, 4 justify, 5 distribute, 6 start. */
    public static final class Alignment {
        public int value;
    }
}
