package app.core;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** A read-only view of a map that follows its changes. */
public class MapView<K, V> extends AbstractMap<K, V>
{
	private final Map<K, V> map;

	public MapView(Map<K, V> map)
	{
		this.map = map;
	}

	@Override
	public Set<Entry<K, V>> entrySet()
	{
		return Collections.unmodifiableMap(map).entrySet();
	}
}
