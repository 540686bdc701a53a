package render.output;

import util.Checks;

/**
 * A hash table keyed by primitive int values.
 */
public final class IntIndexTable {

    public int[] table;
    public int[] hashes;
    public int[] next;
    public int[] keys;
    public byte[] values;

    public int freeList;
    public int size;
    public int modCount;
    public int threshold;

    public IntIndexTable() {
        Checks.checkNonNegative(0, "capacity");
    }

    /**
     * Returns the slot holding the given key, or -1 if it is absent.
     */
    public final int findIndex(int key) {
        int[] table;
        if ((table = this.table) != null) {
            final long bits = key & 0xffffffffL;
            // The upper half of bits is zero, so this is the key with its sign bit cleared; e.g.
            // -1 gives 0x7fffffff, keeping the modulo non-negative.
            final int hash = 0x7fffffff & (int) (bits ^ bits >>> 32);
            for (int i = table[hash % table.length]; i >= 0; i = next[i]) {
                if (hashes[i] == hash && key == keys[i]) {
                    return i;
                }
            }
        }
        // ~0 is -1, also returned while table is null.
        return ~0;
    }
}
