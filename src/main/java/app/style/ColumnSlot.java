package app.style;

/**
 * A table column while its width is worked out: the widths its cells ask for, how many cells
 * span it, its percent weight (out of 5000) and the width given so far.
 */
public final class ColumnSlot {
    /** Widths asked for by the column's cells. */
    public static final class Bounds {
        public int minimum;
        public int maximum;
        public int preferred;
        public int start;
        public int end;
        public int reversedEnd;
    }

    /** Cells spanning the column. */
    public static final class Span {
        public int count;
    }

    public final Bounds bounds = new Bounds();
    public final Span span = new Span();
    /** Set once the column has a percent width. */
    public boolean done;
    public int weight;
    public int width;

    /** A column that can grow past its minimum. */
    public boolean isFlexible() {
        return bounds.maximum > bounds.minimum;
    }

    /** Caps the percent weight. */
    public void limit(int weight) {
        this.weight = Math.min(this.weight, weight);
    }

    public int preferredWidth() {
        return bounds.preferred;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** The least width the column's content needs. */
    public int getStart() {
        return bounds.minimum;
    }
}
