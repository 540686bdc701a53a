package app.core;

import app.style.EffectList;
import render.output.Rectangle;

/** Stand-in for the drawing engine's polygon shape: an outline from packed polygon data within a position and size. */
public class PolygonShape extends DrawingShape
{
	public PolygonShape(long position, long size, byte[] data)
	{
		for (EffectList outline : PolygonDecoder.decode(data, new Rectangle(position, size)).items)
		{
			PathData path = new PathData(1);
			for (long point : outline.points)
				path.points.add(point);
			paths.add(path);
		}
	}
}
