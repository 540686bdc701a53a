package app.style;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A group of chart series drawn together (one chart type). Option 12 is its grouping, as in
 * ChartOptionTables.groupingType (1 percentStacked, 2 stacked, 3 standard).
 */
public class SeriesGroup
{
	/** The series of a group. */
	public static final class Members extends ArrayList<Series>
	{
		public int getCount()
		{
			return size();
		}
	}

	private final Members series = new Members();
	private final HashMap<Integer, Object> options = new HashMap<>();

	public SeriesGroup(int grouping)
	{
		options.put(12, grouping);
	}

	public void add(Series item)
	{
		series.add(item);
		item.context = this;
	}

	public Members getSeries()
	{
		return series;
	}

	public HashMap<Integer, Object> getOptions()
	{
		return options;
	}

	/** Stacked groups draw their series on one another. */
	public boolean isGrouped()
	{
		int grouping = (Integer) options.get(12);
		return grouping == 1 || grouping == 2;
	}
}
