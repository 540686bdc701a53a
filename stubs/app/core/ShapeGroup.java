package app.core;

import app.style.ShapePaths;
import app.style.WrapRequest;
import render.output.Rectangle;

/** Stand-in for the drawing engine's group shape: a collection of shapes that can be traced for wrapping. */
public class ShapeGroup extends ShapeCollection
{
	/** Adds the paths of each shape whose bounds meet the request's bounds to its output, and the shape to its items. */
	public void trace(WrapRequest request)
	{
		BoundsCalculator calculator = new BoundsCalculator(false, false);
		for (DrawingShape shape : this)
		{
			ShapeCollection one = new ShapeCollection();
			one.add(shape);
			if (Rectangle.intersect(calculator.computeBounds(one), request.bounds) == Rectangle.EMPTY)
				continue;
			request.items.add(shape);
			request.output.items.addAll(ShapePaths.getPaths(shape).items);
		}
	}
}
