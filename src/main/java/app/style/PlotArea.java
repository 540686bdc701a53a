package app.style;

import java.util.ArrayList;
import java.util.TreeMap;

/**
 * A chart's plot area: its series groups, and the data labels read for it (dLbls): their options
 * and each label by index.
 */
public class PlotArea implements Cloneable
{
	/** The slots a label drops when they equal the inherited ones. */
	public static final int[] clearKeys = {2, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 17};

	public AxisGroup axis;
	public Series order;
	public ChartOptions options = new ChartOptions(null);
	public TreeMap<Integer, Series2> series = new TreeMap<>();
	public ArrayList<SeriesGroup> groups = new ArrayList<>();
	public Chart chart;

	public PlotArea(AxisGroup axis, Series order)
	{
		this.axis = axis;
		this.order = order;
	}

	/** The label at the index, made when there is none. */
	public Series2 seriesAt(int index)
	{
		Series2 item = series.get(index);
		if (item == null)
		{
			item = new Series2(options, axis);
			item.setIndex(index);
			series.put(index, item);
		}
		return item;
	}

	/** The area's labels show the data labels range. */
	public boolean isStacked()
	{
		return Boolean.TRUE.equals(options.findOption(14));
	}

	public SeriesGroup getFirstGroup()
	{
		return groups.get(0);
	}

	/** A copy with its own group list and label map; the groups and labels are shared. */
	public PlotArea copy()
	{
		try
		{
			PlotArea copy = (PlotArea) clone();
			copy.groups = new ArrayList<>(groups);
			copy.series = new TreeMap<>(series);
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
