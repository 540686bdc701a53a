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
}
