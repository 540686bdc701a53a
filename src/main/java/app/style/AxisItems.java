package app.style;

import java.util.ArrayList;

/** The data of an axis or a series dimension: a reference, or literal caches. */
public class AxisItems
{
	public StrRef strRef;
	public final ArrayList<CacheData> caches = new ArrayList<>();

	public void add(CacheData data)
	{
		caches.add(data);
	}

	/** The cache added last. */
	public CacheData getCache()
	{
		return caches.get(caches.size() - 1);
	}
}
