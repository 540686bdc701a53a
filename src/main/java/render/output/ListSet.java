package render.output;

import java.util.Arrays;
import java.util.HashMap;

/** Keys and values in insertion order, with lookup by key; the arrays are public. */
public class ListSet<T> {
    public Object[] keyArray;
    public Object[] valueArray;
    public int size;
    private final HashMap<Object, Integer> index = new HashMap<>();

    public ListSet() {
        this(8);
    }

    public ListSet(int capacity) {
        keyArray = new Object[Math.max(capacity, 1)];
        valueArray = new Object[Math.max(capacity, 1)];
    }

    public void put(Object key, Object value) {
        Integer i = index.get(key);
        if (i != null) {
            valueArray[i] = value;
        } else {
            insert(size, key);
            valueArray[size - 1] = value;
        }
    }

    public Object get(Object key) {
        Integer i = index.get(key);
        return i == null ? null : valueArray[i];
    }

    public int indexOf(Object key) {
        Integer i = index.get(key);
        return i == null ? -1 : i;
    }

    /** Inserts a key with no value at position at. */
    public void insert(int at, Object key) {
        if (size == keyArray.length) {
            keyArray = Arrays.copyOf(keyArray, size * 2);
            valueArray = Arrays.copyOf(valueArray, size * 2);
        }
        System.arraycopy(keyArray, at, keyArray, at + 1, size - at);
        System.arraycopy(valueArray, at, valueArray, at + 1, size - at);
        keyArray[at] = key;
        valueArray[at] = null;
        size++;
        index.clear();
        for (int i = 0; i < size; i++) {
            index.put(keyArray[i], i);
        }
    }

    @SuppressWarnings("unchecked")
    public T keyAt(int i) {
        return (T) keyArray[i];
    }

    @SuppressWarnings("unchecked")
    public T valueAt(int i) {
        return (T) valueArray[i];
    }
}
