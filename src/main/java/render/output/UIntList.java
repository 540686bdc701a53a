/*
 * Stores unsigned 32-bit values in longs, masking each added value to its low 32 bits, so add(-1)
 * stores 4294967295. The backing array starts with 8 slots and at least doubles whenever it runs
 * out.
 */
package render.output;

import java.util.Arrays;

/** A growable list of unsigned 32-bit values. */
public class UIntList {
    public long[] items = new long[8];
    public int size;

    public void add(long value) {
        ensureCapacity(size + 1);
        items[size++] = value & 0xffffffffL;
    }

    public long get(int index) {
        // The check uses size, not items.length, so spare slots beyond size stay unreachable
        // through get.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return items[index];
    }

    public void ensureCapacity(int capacity) {
        if (items.length < capacity) {
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 2));
        }
    }
}
