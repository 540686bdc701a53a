package render.output;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;

/** A set in insertion order; map holds each item with its position. */
public class IntSet<T> implements Iterable<T> {
    public final HashMap<T, Integer> map = new LinkedHashMap<>();

    public boolean add(T item) {
        if (map.containsKey(item)) return false;
        map.put(item, map.size());
        return true;
    }

    public boolean contains(Object item) {
        return map.containsKey(item);
    }

    @Override
    public Iterator<T> iterator() {
        return map.keySet().iterator();
    }

    /** A marker indexOf gives for an item not in the set. */
    public static final int MISSING = Integer.MIN_VALUE;

    public IntSet() {
    }

    /** A set; the flag is not used by this set. */
    public IntSet(boolean ignored) {
    }

    /** Sets the number held with item; with add set, an item already present is an error. */
    public void put(T item, int value, boolean add) {
        if (add && map.containsKey(item)) throw new IllegalArgumentException("An item with the same key has already been added.");
        map.put(item, value);
    }

    /** The number held with item, or MISSING. */
    public int indexOf(T item) {
        Integer value = map.get(item);
        return value == null ? MISSING : value;
    }

    public static boolean isMissing(int index) {
        return index == MISSING;
    }
}
