package util;

import java.util.Map;

/** Map-put helper. */
public final class MapWriter
{
	private MapWriter()
	{
	}

	/** Stores value under key, replacing any value there. */
	public static <K, V> void put(Map<K, V> map, K key, V value)
	{
		map.put(key, value);
	}
}
