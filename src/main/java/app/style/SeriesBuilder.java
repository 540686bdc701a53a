/*
 * Holds a series' caches in order; size is the largest cache's size, and pointAt returns the point
 * from the first cache that has one at that index.
 */
package app.style;

import java.util.ArrayList;

/** The caches a series' values come from; points are looked up by index through them all. */
public class SeriesBuilder
{
	public final ArrayList<CacheData> caches = new ArrayList<>();

	public void add(CacheData data)
	{
		caches.add(data);
	}

	public CacheData last()
	{
		return caches.isEmpty() ? null : caches.get(caches.size() - 1);
	}

	public int size()
	{
		int size = 0;
		for (CacheData data : caches)
			size = Math.max(size, data.size());
		return size;
	}

	public String getMean()
	{
		CacheData last = last();
		// The last cache's mean, or its format code when the mean is null; null when there are no
		// caches.
		return last == null ? null : last.mean != null ? last.mean : last.formatCode;
	}

	public CachePoint pointAt(int index)
	{
		for (CacheData data : caches)
		{
			CachePoint point = data.getSeriesAt(index);
			if (point != null)
				return point;
		}
		return null;
	}

	/** Marks the last cache changed before points are put into it. */
	public void beginUpdate()
	{
		// With no caches yet, a kind 2 cache is added first, so last() on the next line is never
		// null.
		if (last() == null)
			add(new CacheData(2));
		last().revision++;
	}

	public CacheData points()
	{
		return last();
	}

	public SeriesBuilder copy()
	{
		SeriesBuilder copy = new SeriesBuilder();
		for (CacheData data : caches)
		{
			CacheData c = new CacheData(data.kind);
			c.ref = data.ref;
			c.formatCode = data.formatCode;
			c.ptCount = data.ptCount;
			c.count = data.count;
			c.mean = data.mean;
			for (Object item : data.getPoints())
				c.getPoints().add(item instanceof CachePoint ? ((CachePoint) item).copy() : item);
			copy.add(c);
		}
		return copy;
	}
}
