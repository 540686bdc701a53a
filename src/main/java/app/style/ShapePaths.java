package app.style;

import app.core.DrawingShape;
import app.core.PathData;

/** A shape's paths as outlines. */
public final class ShapePaths
{
	private ShapePaths()
	{
	}

	/** One outline per path of the shape, with the path's points in order. */
	public static PathList getPaths(DrawingShape shape)
	{
		PathList list = new PathList(shape.paths.size());
		for (PathData path : shape.paths)
		{
			long[] points = new long[path.points.size()];
			for (int i = 0; i < points.length; i++)
				points[i] = path.points.get(i);
			list.add(new EffectList(points));
		}
		return list;
	}
}
