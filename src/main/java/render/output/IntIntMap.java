package render.output;

import java.util.Arrays;

/** int to int map kept as a sorted key/value array so that a static lookup can search it. */
public class IntIntMap {
    /** Keys at even, values at odd positions, ordered by key. */
    public int[] table = new int[0];

    public void put(int key, int value) {
        int i = find(table, key);
        if (i >= 0) {
            table[2 * i + 1] = value;
            return;
        }
        int at = -i - 1;
        int[] t = Arrays.copyOf(table, table.length + 2);
        System.arraycopy(table, 2 * at, t, 2 * at + 2, table.length - 2 * at);
        t[2 * at] = key;
        t[2 * at + 1] = value;
        table = t;
    }

    /** The value for key, or Integer.MIN_VALUE when absent. */
    public static int lookup(int[] table, int key) {
        int i = find(table, key);
        return i >= 0 ? table[2 * i + 1] : Integer.MIN_VALUE;
    }

    private static int find(int[] table, int key) {
        int lo = 0, hi = table.length / 2 - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int k = table[2 * mid];
            if (k < key) lo = mid + 1;
            else if (k > key) hi = mid - 1;
            else return mid;
        }
        return -lo - 1;
    }
}
