package app.core;

import java.util.ArrayList;

/** A drawing path: its type (0 open, 1 closed...) and its points, packed as render.output.DrawingUtil.packFloats. */
public final class PathData
{
	public int pathType;
	public final ArrayList<Long> points = new ArrayList<>();

	public PathData(int pathType)
	{
		this.pathType = pathType;
	}

	/** Makes this path a copy of source. */
	public void copyFrom(PathData source)
	{
		pathType = source.pathType;
		points.clear();
		points.addAll(source.points);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof PathData && ((PathData) o).pathType == pathType && ((PathData) o).points.equals(points);
	}

	@Override
	public int hashCode()
	{
		return points.hashCode() * 31 + pathType;
	}
}
