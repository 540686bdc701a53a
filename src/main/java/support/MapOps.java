package support;

import java.util.Map;

/** Map look-ups. */
public final class MapOps {
    private MapOps() {
    }

    /** The value under key, or null. */
    public static <K, V> V getValue(Map<K, V> map, K key) {
        return map.get(key);
    }
}
