package app.style;

import java.util.HashMap;

/** Properties by numeric key. */
public class ParseOptions implements NodeOptions {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }

    public void set(int key, Object value) {
        values.put(key, value);
    }
}
