package app.style;

import java.util.Map;
import java.util.TreeMap;

/**
 * The properties an {@link OpcodeWriter} writes: values by key in key order, an optional parent
 * they inherit from, and an optional link.
 */
public class OpSource {
    public final TreeMap<Integer, Object> values = new TreeMap<>();
    public OpSource parent;
    public Link link;

    public void set(int key, Object value) {
        values.put(key, value);
    }

    public boolean isSet(int key) {
        return values.containsKey(key);
    }

    public boolean hasKey(int key) {
        return values.containsKey(key);
    }

    public Object getObject(int key) {
        return values.get(key);
    }

    /** 0 when unset or not an int. */
    public int getInt(int key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public Object getDirect(int key) {
        return values.get(key);
    }

    /** The value set here, else the one inherited. */
    public Object getEffective(int key) {
        if (values.containsKey(key) || parent == null)
            return values.get(key);
        return parent.getEffective(key);
    }

    public int getCount() {
        return values.size();
    }

    public int getKeyAt(int index) {
        return nth(index).getKey();
    }

    public Object getValueAt(int index) {
        return nth(index).getValue();
    }

    private Map.Entry<Integer, Object> nth(int index) {
        for (Map.Entry<Integer, Object> entry : values.entrySet())
            if (index-- == 0)
                return entry;
        throw new IndexOutOfBoundsException();
    }

    public boolean hasLink() {
        return link != null;
    }

    public Link getLink() {
        return link;
    }
}
