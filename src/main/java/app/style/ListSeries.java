package app.style;

import java.util.ArrayList;

/** The numbers of one index across the levels of a multi-level cache, with the cache's level list. */
public class ListSeries extends NamedSeries
{
	public final ArrayList<Object> levels;

	public ListSeries(int index, ArrayList<Object> levels)
	{
		super(index, 4);
		this.levels = levels;
	}
}
