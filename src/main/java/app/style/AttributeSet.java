package app.style;

import java.util.HashMap;

/** Attributes by numeric key. */
public class AttributeSet extends HashMap<Integer, Object> {
    public void setAttribute(int key, Object value) {
        put(key, value);
    }
}
