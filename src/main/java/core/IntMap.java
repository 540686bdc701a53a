package core;

import java.util.HashMap;

/** Values by int key. */
public class IntMap<V>
{
	private final HashMap<Integer, V> map;

	public IntMap()
	{
		map = new HashMap<>();
	}

	public IntMap(int capacity)
	{
		map = new HashMap<>(capacity);
	}

	public V get(int key)
	{
		return map.get(key);
	}

	public void put(int key, V value)
	{
		map.put(key, value);
	}

	/** With isNew, the key must not be in the map yet. */
	public void put(int key, V value, boolean isNew)
	{
		if (isNew && map.containsKey(key))
			throw new IllegalArgumentException("An item with the same key has already been added: " + key);
		map.put(key, value);
	}

	public java.util.Collection<V> values()
	{
		return map.values();
	}
}
