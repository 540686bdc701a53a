// Stand-in for the document engine's paragraph format: numbered properties, with the heading (2350) and body (2370) indents.
package docmodel;

import java.util.HashMap;

public class PropertySet {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public void set(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public int getHeadingIndent() {
        Object v = values.get(2350);
        return v == null ? 0 : (Integer) v;
    }

    public int getBodyIndent() {
        Object v = values.get(2370);
        return v == null ? 0 : (Integer) v;
    }
}
