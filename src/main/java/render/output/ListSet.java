package render.output;

import java.util.Arrays;

/** Values kept in order of their int keys. */
public class ListSet<T> {
    public int size;
    public int[] keys = new int[8];
    public Object[] valueArray = new Object[8];

    /** Puts value under key, keeping the keys sorted; replaces a value already under key. */
    public void insert(int key, Object value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            valueArray[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            valueArray = Arrays.copyOf(valueArray, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(valueArray, index, valueArray, index + 1, size - index);
        keys[index] = key;
        valueArray[index] = value;
        size++;
    }
}
