package app.style;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Attributes by numeric key; a set may carry the attributes it inherits and the base it falls back to. */
public class AttributeSet extends HashMap<Integer, Object> {
    /** Inherited attributes, as resolved from the style chain. */
    public static class Inherited {
        public final AttributeMap value;

        public Inherited(AttributeMap value) {
            this.value = value;
        }
    }

    public Inherited inherited;
    public AttributeMap base;
    public int baseLevel;

    public void setAttribute(int key, Object value) {
        put(key, value);
    }

    public int getCount() {
        return size();
    }

    /** The key at a position of the set's iteration order. */
    public int keyAt(int index) {
        Iterator<Integer> keys = keySet().iterator();
        for (int i = 0; i < index; i++)
            keys.next();
        return keys.next();
    }

    public void removeAt(int index) {
        remove(keyAt(index));
    }

    /** Copies these attributes into target; one target already has is replaced only when overwrite is set. */
    public void mergeInto(AttributeSet target, boolean overwrite) {
        for (Map.Entry<Integer, Object> e : entrySet())
            if (overwrite || !target.containsKey(e.getKey()))
                target.put(e.getKey(), e.getValue());
    }

    public boolean hasInherited() {
        return inherited != null;
    }

    public Inherited getInherited() {
        return inherited;
    }

    /** The base the set falls back to, and its level (-1 for the table style's own). */
    public void setBase(AttributeMap base, int level) {
        this.base = base;
        this.baseLevel = level;
    }

    /** Removes from other each of the keys whose value there equals the value here. */
    public void removeDuplicates(AttributeSet other, int[] keys) {
        for (int key : keys)
            if (containsKey(key) && other.containsKey(key) && java.util.Objects.equals(get(key), other.get(key)))
                other.remove(key);
    }
}
