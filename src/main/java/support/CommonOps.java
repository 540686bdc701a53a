package support;

import java.util.Map;

/** Map and number helpers. */
public final class CommonOps {
    private CommonOps() {
    }

    public static <K, V> void putValue(Map<K, V> map, K key, V value) {
        map.put(key, value);
    }

    /** Rounds half away from zero. */
    public static Integer toInteger(double value) {
        return (int) (Math.signum(value) * Math.floor(Math.abs(value) + 0.5));
    }
}
