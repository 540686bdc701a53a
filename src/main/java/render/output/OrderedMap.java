package render.output;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/** A string-keyed map iterated in key order (ordinal order when sorted is set, else insertion order). */
public class OrderedMap<V> implements Iterable<Map.Entry<String, V>> {
    private final Map<String, V> map;
    public int count;

    public OrderedMap(boolean sorted) {
        map = sorted ? new TreeMap<String, V>() : new java.util.LinkedHashMap<String, V>();
    }

    public void put(String key, V value) {
        map.put(key, value);
        count = map.size();
    }

    public V get(String key) {
        return map.get(key);
    }

    @Override
    public Iterator<Map.Entry<String, V>> iterator() {
        return map.entrySet().iterator();
    }
}
