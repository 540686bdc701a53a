package render.output;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A map whose entries keep their insertion slots: slot i holds hashes[i] (negative when empty),
 * keys.get(i) and values.get(i); count slots are in use and version changes on each change.
 */
public class IntMap<V> {
    public int count;
    public int[] hashes;
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<V> values = new ArrayList<>();
    public int version;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public IntMap(int capacity) {
        hashes = new int[Math.max(capacity, 4)];
        Arrays.fill(hashes, -1);
    }

    public IntMap() {
        this(4);
    }

    /** A map with the default capacity; the flag is not used by this map. */
    public IntMap(boolean ignored) {
        this();
    }

    public V get(Object key) {
        final Integer slot = slots.get(key);
        return slot == null ? null : values.get(slot);
    }

    /** Sets the value for key; with add set, a key already present is an error. */
    public void put(Object key, V value, boolean add) {
        final Integer slot = slots.get(key);
        if (slot != null) {
            if (add) {
                throw new IllegalArgumentException("An item with the same key has already been added.");
            }
            values.set(slot, value);
        } else {
            if (count == hashes.length) {
                hashes = Arrays.copyOf(hashes, count * 2);
                Arrays.fill(hashes, count, hashes.length, -1);
            }
            hashes[count] = key == null ? 0 : key.hashCode() & 0x7fffffff;
            keys.add(key);
            values.add(value);
            slots.put(key, count++);
        }
        version++;
    }

    /** The values in insertion order. */
    public Values values() {
        return new Values();
    }

    public final class Values implements Iterable<V> {
        @Override
        public java.util.Iterator<V> iterator() {
            return values.iterator();
        }
    }
}
