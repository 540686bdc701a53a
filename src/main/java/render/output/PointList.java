/*
 * A growable array of packed points. add doubles the capacity when the array is full.
 */
package render.output;

import java.util.Arrays;

/** A growable list of packed points (see DrawingUtil). */
public class PointList {
    public long[] items = new long[4];
    public int size;

    public void add(long point) {
        if (size == items.length) {
            // Capacity doubles from 4 to 8, 16 and so on, and since it starts above zero it always
            // grows.
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = point;
    }

    public long get(int index) {
        // Only the upper bound is checked here. A negative index fails in the array access itself.
        if (index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }
}
