/*
 * Keeps values in a HashMap and keys in a list in first-insertion order. Iteration copies the
 * keys, sorts the copy when keyOrder is set, and returns snapshot entries.
 */
package render.output;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A map whose entries iterate in keyOrder (insertion order while keyOrder is null). */
public class SortedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Comparator<? super K> keyOrder;
    private final HashMap<K, V> map = new HashMap<>();
    private final ArrayList<K> keys = new ArrayList<>();

    public void put(K key, V value) {
        // A key that already holds a non-null value is only replaced, so it keeps its first place
        // in the order.
        if (map.put(key, value) == null)
            keys.add(key);
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The copy is sorted, not the list, so insertion order returns if keyOrder is later set
        // back to null.
        ArrayList<K> order = new ArrayList<>(keys);
        if (keyOrder != null)
            order.sort(keyOrder);
        ArrayList<Map.Entry<K, V>> entries = new ArrayList<>();
        for (K key : order)
            entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(key, map.get(key)));
        return entries.iterator();
    }
}
