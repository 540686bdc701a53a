/*
 * Wraps one SeriesBuilder and passes point lookups to it; copy wraps a copy of that builder.
 */
package app.style;

/** A series' values as a reference to their caches. */
public class SeriesRef
{
	private final SeriesBuilder builder;

	public SeriesRef(SeriesBuilder builder)
	{
		this.builder = builder;
	}

	public SeriesBuilder builder()
	{
		return builder;
	}

	public CachePoint pointAt(int index)
	{
		return builder.pointAt(index);
	}

	public boolean isEmpty()
	{
		// True when no cache yields a first item, including when there are no caches.
		for (CacheData data : builder.caches)
			if (data.iterator().hasNext())
				return false;
		return true;
	}

	public SeriesRef copy()
	{
		return new SeriesRef(builder.copy());
	}
}
