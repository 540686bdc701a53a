package app.style;

import java.util.ArrayList;
import java.util.Iterator;

/** The entries of a chart series collection; version counts the changes, for caches. */
public class SeriesList implements Iterable<SeriesEntry>
{
	public final ArrayList<SeriesEntry> items = new ArrayList<>();
	public int version;

	public void add(SeriesEntry entry)
	{
		items.add(entry);
		version++;
	}

	@Override
	public Iterator<SeriesEntry> iterator()
	{
		return items.iterator();
	}
}
