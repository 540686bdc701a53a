package common;

import java.util.HashMap;

/** Numbers objects for references in written output: equal objects share one id, counted from 1. */
public final class ObjectIds {
    private static final HashMap<Object, Integer> IDS = new HashMap<>();

    private ObjectIds() {
    }

    public static synchronized int idOf(Object value) {
        Integer id = IDS.get(value);
        if (id == null) {
            id = IDS.size() + 1;
            IDS.put(value, id);
        }
        return id;
    }
}
