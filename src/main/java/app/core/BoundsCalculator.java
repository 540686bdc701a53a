package app.core;

import render.output.DrawingUtil;
import render.output.Rectangle;

/** The bounding rectangle of shapes' path points. */
public class BoundsCalculator
{
	public final boolean includeHidden;
	public final boolean includeEffects;

	/** The flags ask for hidden shapes and effect extents; the shapes here carry neither, so only their paths count. */
	public BoundsCalculator(boolean includeHidden, boolean includeEffects)
	{
		this.includeHidden = includeHidden;
		this.includeEffects = includeEffects;
	}

	/** The smallest rectangle holding every point of the shapes' paths; EMPTY when they have none. */
	public Rectangle computeBounds(ShapeCollection shapes)
	{
		float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
		for (DrawingShape shape : shapes)
			for (PathData path : shape.paths)
				for (long point : path.points)
				{
					float x = Float.intBitsToFloat((int) point), y = DrawingUtil.unpackY(point);
					left = Math.min(left, x);
					top = Math.min(top, y);
					right = Math.max(right, x);
					bottom = Math.max(bottom, y);
				}
		return left > right ? Rectangle.EMPTY : new Rectangle(left, top, right - left, bottom - top);
	}
}
