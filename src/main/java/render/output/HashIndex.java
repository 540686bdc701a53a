package render.output;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A hash table whose arrays are public: buckets hold the first entry of each chain, next links
 * entries of one chain (negative at the end), and hashes, keys and entries hold each entry.
 */
public class HashIndex {
    public int[] buckets;
    public int[] next;
    public int[] hashes;
    public StringKey[] keys;
    public final ArrayList<Object> entries = new ArrayList<>();

    public void put(StringKey key, Object entry) {
        int n = entries.size();
        if (buckets == null || n == keys.length) {
            grow(Math.max(4, n * 2));
        }
        int hash = key.hashCode() & 0x7fffffff;
        hashes[n] = hash;
        keys[n] = key;
        entries.add(entry);
        int b = hash % buckets.length;
        next[n] = buckets[b];
        buckets[b] = n;
    }

    private void grow(int size) {
        int n = entries.size();
        next = next == null ? new int[size] : Arrays.copyOf(next, size);
        hashes = hashes == null ? new int[size] : Arrays.copyOf(hashes, size);
        keys = keys == null ? new StringKey[size] : Arrays.copyOf(keys, size);
        buckets = new int[size];
        Arrays.fill(buckets, -1);
        for (int i = 0; i < n; i++) {
            int b = hashes[i] % size;
            next[i] = buckets[b];
            buckets[b] = i;
        }
    }
}
