package app.style;

/** One path of a geometry: its segments in order. */
public final class GeometryPath
{
	public PathSegment[] segments;

	public GeometryPath(PathSegment... segments)
	{
		this.segments = segments;
	}
}
