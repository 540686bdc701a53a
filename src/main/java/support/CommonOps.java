package support;

import java.util.Map;

/** Map and number helpers. */
public final class CommonOps {
    private CommonOps() {
    }

    public static <K, V> void putValue(Map<K, V> map, K key, V value) {
        util.MapWriter.put(map, key, value);
    }

    /** Rounds half away from zero. */
    public static Integer toInteger(double value) {
        return render.output.MathUtil.roundInt(value);
    }
}
