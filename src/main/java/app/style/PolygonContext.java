package app.style;

import java.util.ArrayList;

/** What a wrap polygon is built from: the outline's vertices, the scale and the nesting level. */
public class PolygonContext
{
	public double scale;
	public int level;
	public final ArrayList<Long> vertices = new ArrayList<>();

	/** A polygon of the context's vertices with the given tolerance and level. */
	public static WrapPolygon createPolygon(PolygonContext context, double tolerance, int level)
	{
		long[] points = new long[context.vertices.size()];
		for (int i = 0; i < points.length; i++)
			points[i] = context.vertices.get(i);
		return new WrapPolygon(points, tolerance, level);
	}
}
