package app.style;

import java.util.ArrayList;
import java.util.Iterator;
import render.output.IntMap;

/**
 * A chart data cache: kind 1 holds labels, 2 numbers. Its points (and the level headers of a
 * multi-level cache) are kept in reading order; count is the number of point slots.
 */
public class CacheData implements Iterable<CachePoint>
{
	public final int kind;
	public IntMap<Ref> ref;
	public String formatCode;
	public int ptCount;
	public int count;
	public String mean;
	public int revision;
	private final ArrayList<Object> points = new ArrayList<>();

	public CacheData(int kind)
	{
		this.kind = kind;
	}

	public ArrayList<Object> getPoints()
	{
		return points;
	}

	public void addPoint(CachePoint point)
	{
		points.add(point);
		revision++;
	}

	/** Puts a point in the place of the point with its index, or adds it. */
	public void put(CachePoint point)
	{
		for (int i = 0; i < points.size(); i++)
			if (points.get(i) instanceof CachePoint && ((CachePoint) points.get(i)).index == point.index)
			{
				points.set(i, point);
				revision++;
				return;
			}
		addPoint(point);
	}

	public CachePoint getSeriesAt(int index)
	{
		for (CachePoint point : this)
			if (point.index == index)
				return point;
		return null;
	}

	/** The number of point slots: the count set or read, or past the last point index. */
	public int size()
	{
		int size = Math.max(count, ptCount);
		for (CachePoint point : this)
			size = Math.max(size, point.index + 1);
		return size;
	}

	/** Closes the cache: the count of slots becomes its point count. */
	public void finish()
	{
		ptCount = count = size();
	}

	@Override
	public Iterator<CachePoint> iterator()
	{
		ArrayList<CachePoint> list = new ArrayList<>();
		for (Object item : points)
			if (item instanceof CachePoint)
				list.add((CachePoint) item);
		return list.iterator();
	}
}
