package app.style;

import render.output.FixedMath;

/** Width changes over a range of a table's columns. */
public final class TableRowOps {
    private TableRowOps() {
    }

    /**
     * Adds amount to the widths of columns from..to-1 (a negative amount takes it off). Mode 2
     * shares it in proportion to the columns' widths, any other mode evenly; the last column
     * takes what rounding leaves.
     */
    public static void adjustRange(SegmentList2 list, int from, int to, int amount, int mode) {
        if (to <= from) {
            return;
        }
        int total = 0;
        for (int i = from; i < to; i++) {
            total += list.get(i).width;
        }
        int left = amount;
        for (int i = from; i < to; i++) {
            ColumnSlot col = list.get(i);
            int share;
            if (i == to - 1) {
                share = left;
            } else if (mode == 2 && total > 0) {
                share = FixedMath.scaleDiv((long) amount * col.width, total);
            } else {
                share = amount / (to - from);
            }
            left -= share;
            col.setWidth(col.width + share);
        }
    }
}
