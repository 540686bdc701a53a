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
}
