/*
 * Sizes table columns in two stages. The constructor sorts each column of the SegmentList2 into
 * fixed, flexible or weighted (done) groups and sums their getEnd and getStart extents. It then
 * resolves the table width from the StyleSpec, which can be auto, a percentage on a scale of 5000,
 * or an absolute value. Finally it splits that width into finalWidth for the weighted columns and
 * extraWidth for the rest. The other methods then reshape col.width, and each reads the sums left
 * by the constructor. Widths past 31680, or starts past 32767, set overflow.
 */
package app.style;

import render.output.FixedMath;

/**
 * Computes column widths for a table layout.
 */
public final class ColumnWidthAllocator {
    /**
     * Work columns.
     */
    public SegmentList2 columns;
    /**
     * Clamped to at least 0 by the constructor. For auto tables it caps the width when weighted
     * columns exist or the list is reversed.
     */
    public int minWidth;
    public int availableWidth;
    /**
     * Sum of column minimums.
     */
    public int totalMinWidth;
    /**
     * Set when a width goes past the layout limit.
     */
    public boolean overflow;
    /**
     * Sum of getEnd over columns counted as fixed; fixedMinSum sums their getStart.
     */
    public int fixedWidthSum;
    public int fixedMinSum;
    /**
     * Sum of getEnd over flexible columns; flexMinSum sums their getStart.
     */
    public int flexWidthSum;
    public int flexMinSum;
    /**
     * Sum of getEnd over weighted (done) columns; spanExtraSum sums their getStart.
     */
    public int spanMinSum;
    public int spanExtraSum;
    /**
     * Sum of span weights, capped at 5000.
     */
    public int percentSum;
    /**
     * Resolved table width.
     */
    public int resolvedWidth;
    /**
     * Share of resolvedWidth for the weighted columns; extraWidth holds what is left for the
     * others.
     */
    public int finalWidth;
    public int extraWidth;

    public ColumnWidthAllocator(final SegmentList2 columns, final boolean allowFixed, final int minWidth, final int availableWidth, final StyleSpec styleSpec, final int widthAdjust) {
        this.columns = columns;
        this.minWidth = Math.max(0, minWidth);
        this.availableWidth = availableWidth;
        StyleSpec resolved = styleSpec.resolve();

        int width = 0;
        if (resolved.isAuto()) {
            width = computeMinimum(this.columns);
        }

        for (int i = 0; i < this.columns.size(); i++) {
            final ColumnSlot col = this.columns.get(i);
            this.totalMinWidth += col.bounds.minimum;
            final int end = this.columns.getEnd(i);
            int start = this.columns.getStart(i);
            // Only flags the overflow; the column is still processed.
            if (start > 32767) {
                this.overflow = true;
            }
            // The width is first raised to at least getEnd; a column that is not done is then
            // reset to getStart.
            if (col.width < end) {
                col.setWidth(end);
            }
            if (!col.done) {
                col.setWidth(start);
                boolean fixed = false;
                // In a reversed list, flexible columns count as fixed; otherwise a column is fixed
                // only when allowFixed is set and its span count is 0.
                if (this.columns.reversed) {
                    fixed = col.isFlexible();
                } else if (allowFixed && col.span.count == 0) {
                    fixed = true;
                }

                if (fixed) {
                    this.fixedWidthSum += end;
                    this.fixedMinSum += start;
                }
                else {
                    this.flexWidthSum += end;
                    this.flexMinSum += start;
                }

            }
            else {
                this.spanMinSum += end;
                this.spanExtraSum += start;

                // Weights add up to a cap of 5000. For example, with a running sum of 4000 and a
                // weight of 1500, the column is limited to 1000 and the sum becomes 5000; any
                // later weighted column is limited to 0 and set to getEnd.
                final int percentSum = this.percentSum + col.weight;
                if (percentSum <= 5000) {
                    this.percentSum = percentSum;
                }
                else if (this.percentSum < 5000) {
                    col.limit(5000 - this.percentSum);
                    this.percentSum = 5000;
                }
                else {
                    col.limit(0);
                    col.setWidth(end);
                }
            }
        }

        if (resolved.isAuto()) {
            // In a non-reversed list, the minWidth cap is applied first and the sum of the
            // minimums is applied afterwards, so the minimums win when the two conflict.
            if (this.percentSum > 0 || this.columns.reversed) {
                width = Math.min(width, this.minWidth);
            }

            if (!this.columns.reversed) {
                width = Math.max(width, this.fixedMinSum + this.flexMinSum + this.spanExtraSum);
            }
        }
        else {
            if (resolved.isPercent()) {
                // Uses the minWidth parameter plus widthAdjust, floored at 0, not the clamped
                // field.
                width = FixedMath.scaleDiv(Math.max(0, minWidth + widthAdjust) * resolved.value, 5000);
                if (width > 31680) {
                    this.overflow = true;
                    width = 31680;
                }
            }
            else {
                width = resolved.value;
            }
        }
        this.resolvedWidth = width;
        if (this.resolvedWidth > 31680) {
            this.overflow = true;
        }
        // When fixed or flexible columns have any extent, the weighted columns get only their
        // percentSum share of the width; otherwise they get all of it.
        final boolean scaled = this.minimumTotal() > 0;

        int target;
        if (scaled) {
            target = FixedMath.scaleDiv(this.resolvedWidth * this.percentSum, 5000);
        }
        else {
            target = this.resolvedWidth;
        }

        this.finalWidth = target;
        if (this.finalWidth < this.spanMinSum) {
            this.finalWidth = this.spanMinSum;
        }

        // The others get what remains, but never less than minimumTotal, and finalWidth shrinks to
        // match. For example, resolved 1000, final 800 and minimumTotal 300 give extraWidth 300
        // and finalWidth 700.
        int minimumTotal = this.resolvedWidth - this.finalWidth;
        if (minimumTotal < this.minimumTotal()) {
            minimumTotal = this.minimumTotal();
        }
        this.finalWidth = Math.max(0, this.resolvedWidth - minimumTotal);
        this.extraWidth = minimumTotal;
    }

    /**
     * Compute minimum table width.
     *
     * @param list Things to measure.
     * @return Estimated size.
     */
    public static int computeMinimum(final SegmentList2 list) {
        // Each column's size is the larger of its start and end. A weighted column asks for the
        // table width at which its weight covers max(preferredWidth, bounds.maximum), and the
        // largest such request is kept. Unweighted columns ask for the width at which the weight
        // left over covers their total size. With no weights at all, the result is simply the sum
        // of all sizes, and it is capped at 31680.
        int weightSum = 0;
        int spanSum = 0;
        int otherSum = 0;
        int best = 0;

        for (int i = 0; i < list.size(); i++) {
            final ColumnSlot col = list.get(i);
            final int end = list.getEnd(i);
            final int start = list.getStart(i);
            final int size = (start >= end) ? start : end;

            if (col.done) {
                weightSum += col.weight;
                spanSum += size;

                if (col.weight > 0) {
                    final int scaled = FixedMath.scaleDiv(Math.max(col.preferredWidth(), col.bounds.maximum) * 5000, col.weight);

                    if (scaled > best) {
                        best = scaled;
                    }
                }
            }
            else {
                otherSum += size;
            }
        }
        final int cappedWeight = Math.min(weightSum, 5000);

        final boolean weighted = cappedWeight > 0;
        if (weighted) {
            final int freeWeight = 5000 - cappedWeight;

            if (freeWeight > 0) {
                best = Math.max(best, FixedMath.scaleDiv(otherSum * 5000, freeWeight));
            }
            else if (otherSum > 0) {
                best = 31680;
            }
        }
        else {
            best = spanSum + otherSum;
        }

        return Math.min(31680, best);
    }

    /**
     * Share the final width out evenly when no column has a fixed, flexible
     * or percentage width.
     *
     * @return True if no column had such a width.
     */
    public final boolean assignWidths() {
        // Acts only when there are no fixed or flexible extents and no weights; the return value
        // reports that condition even when nothing was spread.
        final boolean unconstrained = this.minimumTotal() == 0 && this.percentSum == 0;

        if (unconstrained) {
            if (this.spanMinSum > 0) {
                final SegmentList2 list = this.columns;
                final int finalWidth = this.finalWidth;
                int total = 0;
                for (int i = 0; i < list.size(); i++) {
                    total += list.get(i).width;
                }
                final int remaining = finalWidth - total;

                if (remaining > 0) {
                    final int size = list.size();
                    // spanMinSum > 0 means at least one column exists, so size is not 0. For
                    // example, 10 spread over 3 columns gives 4, 3 and 3, because the remainder
                    // goes one unit at a time to the first columns.
                    final int share = remaining / size;
                    int rest = remaining % size;

                    for (int i = 0; i < list.size(); i++) {
                        final ColumnSlot col = list.get(i);
                        final int extra = rest > 0 ? 1 : 0;
                        --rest;
                        col.setWidth(col.width + share + extra);
                    }
                }
            }
            else {
                // With nothing to size the columns from, overflow is flagged instead.
                this.overflow = true;
            }
        }

        return unconstrained;
    }

    /**
     * Multiply all column sizes by a value.
     *
     * @param multiplier   Multiplier.
     * @param divisor      Divisor.
     * @param flexibleOnly If only flexible columns.
     * @return Total of the new widths.
     */
    public final int scaleColumns(final int multiplier, final int divisor, final boolean flexibleOnly) {
        int total = 0;

        for (int i = 0; i < this.columns.size(); i++) {
            final ColumnSlot col = this.columns.get(i);
            // Weighted (done) columns are never scaled, and the total counts only the columns that
            // were changed.
            if (!col.done && (!flexibleOnly || col.isFlexible())) {
                final int scaled = FixedMath.scaleDiv(col.width * multiplier, divisor);
                col.setWidth(scaled);

                total += scaled;
            }
        }

        return total;
    }

    /**
     * Scale columns in proportion to their room above the minimums.
     *
     * @param divisor Divisor for the scale.
     * @param base    Width already given.
     * @param limit   Width to reach.
     * @param all     If span columns are included as well.
     * @return Total of the new widths.
     */
    public final int distributeRemaining(int divisor, final int base, final int limit, final boolean all) {
        // Each column keeps its floor and gets (width − floor) × spread / divisor on top. A
        // divisor of 0 or less sets the spread to 0, so the columns drop to their floors.
        int spread = Math.max(0, limit - base);
        if (divisor <= 0) {
            divisor = 1;
            spread = 0;
        }
        int total = 0;

        for (int i = 0; i < this.columns.size(); i++) {
            final ColumnSlot col = this.columns.get(i);
            if (!col.done || all) {
                final int width = col.width;
                int floor;

                // Reversed lists use the preferred bound as the floor, unless span columns are
                // included.
                if (this.columns.reversed && !all) {
                    floor = col.bounds.preferred;
                } else {
                    floor = col.bounds.minimum;
                }

                final int newWidth = FixedMath.scaleDiv(Math.max(0, width - floor) * spread, divisor) + floor;
                total += newWidth;
                col.setWidth(newWidth);
            }
        }

        return total;
    }

    public final void adjustToWidth(final int targetWidth, final int threshold) {
        final int resolvedWidth = this.resolvedWidth;
        int delta = targetWidth - resolvedWidth;
        // Removes delta from the columns that are wider than getEnd, never taking one below
        // getEnd. A column that cannot give its share passes the shortfall on to the next one.
        if (delta > 0) {
            if (delta > 0) {
                int shrinkable = 0;
                for (int i = 0; i < this.columns.size(); ++i) {
                    final ColumnSlot col = this.columns.get(i);
                    final int end = this.columns.getEnd(i);
                    if (col.width > end) {
                        ++shrinkable;
                    }
                }
                while (delta > 0 && shrinkable > 0) {
                    final int share = delta / shrinkable;
                    int rest = delta % shrinkable;
                    // For example, delta 10 over columns (20, end 18) and (30, end 10) gives a
                    // share of 5. The first stops at 18 and carries 3, and the second becomes 30 −
                    // 5 − 3 = 22.
                    delta = 0;
                    for (int j = 0; j < this.columns.size(); ++j) {
                        final ColumnSlot col = this.columns.get(j);
                        int end = this.columns.getEnd(j);
                        final int width = col.width;
                        if (end < width) {
                            final int extra = rest > 0 ? 1 : 0;
                            --rest;
                            final int reduced = width - share - extra - delta;
                            if (reduced <= end) {
                                // Carry what this column could not give to the next one.
                                delta = end - reduced;
                                --shrinkable;
                            }
                            else {
                                end = reduced;
                                delta = 0;
                            }
                            col.setWidth(end);
                        }
                    }
                }
            }
            return;
        }
        // Here targetWidth is at most resolvedWidth, so the difference handed to adjustRange is
        // non-negative.
        if (resolvedWidth == 0 || resolvedWidth < threshold) {
            return;
        }
        final int difference = resolvedWidth - targetWidth;
        if (difference == 0) {
            return;
        }
        this.columns.size();
        final SegmentList2 list = this.columns;
        TableRowOps.adjustRange(list, 0, list.size(), difference, 2);
    }

    /**
     * Give a proportion of the final width to span columns.
     *
     * @return Total width of the span columns.
     */
    public final int redistributeSpan() {
        // With no weights, the columns are left as they are and spanMinSum is returned.
        final boolean none = this.percentSum <= 0;

        int total = 0;
        if (none) {
            total = this.spanMinSum;
        }
        else {
            // finalWidth as a proportion of resolvedWidth on the 5000 scale.
            final int ratio = FixedMath.scaleDiv(this.finalWidth * 5000, this.resolvedWidth);

            for (int i = 0; i < this.columns.size(); i++) {
                final ColumnSlot col = this.columns.get(i);
                if (col.done) {
                    int weight = col.weight;
                    // Weights are rescaled by ratio / percentSum unless both values are at least
                    // 5000; each column still gets at least its getEnd.
                    if (this.percentSum < 5000 || ratio < 5000) {
                        weight = FixedMath.scaleDiv(weight * ratio, this.percentSum);
                    }
                    final int end = this.columns.getEnd(i);
                    final int width = Math.max(end, FixedMath.scaleDiv(this.resolvedWidth * weight, 5000));

                    col.setWidth(width);
                    total += width;
                }
            }
        }

        return total;
    }

    /**
     * Minimum total for fixed and flexible columns.
     *
     * @return Width sum.
     */
    public final int minimumTotal() {
        return this.fixedWidthSum + this.flexWidthSum;
    }
}
