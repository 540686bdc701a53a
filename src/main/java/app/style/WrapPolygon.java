package app.style;

/** A text-wrap polygon: its vertices (packed as DrawingUtil.packFloats), the tolerance it was built with and its nesting level. */
public final class WrapPolygon
{
	public final long[] vertices;
	public final double tolerance;
	public final int level;

	public WrapPolygon(long[] vertices, double tolerance, int level)
	{
		this.vertices = vertices;
		this.tolerance = tolerance;
		this.level = level;
	}
}
