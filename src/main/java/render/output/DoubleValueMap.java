package render.output;

import java.util.HashMap;

/** Keys to double values. */
public class DoubleValueMap<K> {
    private final HashMap<K, Double> map = new HashMap<>();

    /** Keeps an existing value unless replace is set. */
    public void put(K key, double value, boolean replace) {
        if (replace || !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    public int indexOf(K key) {
        return map.containsKey(key) ? 0 : -1;
    }

    public double get(K key) {
        return map.get(key);
    }
}
