package app.style;

import java.util.Arrays;

/** Int keys in the order added, each with an int value. */
public class IndexList {
    public int[] keys = new int[8];
    public int[] values = new int[8];
    public int count;

    public void add(int key, int value) {
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count++] = value;
    }

    public int get(int index) {
        return keys[index];
    }

    public void clear() {
        count = 0;
    }
}
