/*
 * Thin static wrappers over get on several map types; only getOrDefault substitutes a fallback for
 * an absent key.
 */
package util;

import java.util.HashMap;
import java.util.Map;
import render.output.OrderedMap;

/** Map look-ups that give null for a missing key. */
public final class Lookups
{
	private Lookups()
	{
	}

	public static String getString(Map<String, String> map, String key)
	{
		return map.get(key);
	}

	public static <K, V> V getValue(Map<K, V> map, K key)
	{
		return map.get(key);
	}

	public static <V> V getEntry(OrderedMap<V> map, String key)
	{
		return map.get(key);
	}

	public static Object get(HashMap map, Object key)
	{
		return map.get(key);
	}

	public static <K, V> V getOrDefault(Map<K, V> map, K key, V fallback)
	{
		// A key that is present with a null value yields null, not the fallback.
		return map.getOrDefault(key, fallback);
	}
}
