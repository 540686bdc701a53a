/*
 * Wraps a HashMap keyed by boxed ints, with a put that can refuse a key already present.
 */
package render.output;

import java.util.HashMap;

/** Values by int key. */
public class SparseTable<V> {
    private final HashMap<Integer, V> entries;

    public SparseTable(int capacity) {
        // A capacity below 4 is raised to 4, so requests of zero or below do not throw.
        entries = new HashMap<>(Math.max(capacity, 4));
    }

    public int size() {
        return entries.size();
    }

    public boolean contains(int key) {
        return entries.containsKey(key);
    }

    public V get(int key) {
        return entries.get(key);
    }

    /** With add set, a key already present is an error. */
    public void put(int key, V value, boolean add) {
        // Without add, put replaces any value silently; with add, the old value stays and an
        // exception is thrown.
        if (add && entries.containsKey(key)) {
            throw new IllegalArgumentException("An item with the same key has already been added.");
        }
        entries.put(key, value);
    }

    public void remove(int key) {
        entries.remove(key);
    }
}
