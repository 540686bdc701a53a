/*
 * Keys stay sorted beside values; put binary-searches, grows both arrays and shifts later entries
 * up.
 */
package render.output;

import java.util.Arrays;

/** Stand-in for the engine's int-keyed map: keys kept sorted, values at the same positions. */
public class IntKeyMap
{
    public int[] keys = new int[0];
    public Object[] values = new Object[0];

    public int indexOfKey(int key) { return Arrays.binarySearch(keys, key); }

    public Object get(int key) { return getOrDefault(key, null); }

    public Object getOrDefault(int key, Object fallback)
    {
        int i = indexOfKey(key);
        return i >= 0 ? values[i] : fallback;
    }

    public void put(int key, Object value)
    {
        int i = indexOfKey(key);
        if (i >= 0) { values[i] = value; return; }
        i = -i - 1;
        keys = Arrays.copyOf(keys, keys.length + 1);
        values = Arrays.copyOf(values, values.length + 1);
        System.arraycopy(keys, i, keys, i + 1, keys.length - i - 1);
        System.arraycopy(values, i, values, i + 1, values.length - i - 1);
        keys[i] = key;
        values[i] = value;
    }
}
