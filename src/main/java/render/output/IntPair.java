/*
 * Holds two ints. compareTo orders only by second, so pairs that differ only in first compare
 * equal.
 */
package render.output;

import common.ValueFormat;

public final class IntPair implements Comparable {
    public int first;
    public int second;

    @Override
    public int compareTo(Object other) {
        IntPair pair = (IntPair) other;
        return ValueFormat.compare(second, pair.second);
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
