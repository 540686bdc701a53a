package app.style;

/** One segment of a geometry path: a command (moveTo, lnTo, close...) and its points, packed as DrawingUtil.packFloats. */
public final class PathSegment
{
	public final String command;
	public final long[] points;

	public PathSegment(String command, long... points)
	{
		this.command = command;
		this.points = points;
	}
}
