package app.style;

import app.util.AffineMatrix;

/**
 * A drawing shape: its kind (0 a shape, 1 a group or frame), geometry, extent and the transform
 * from its own coordinates to its parent's.
 */
public class Shape
{
	public int kind;
	public Geometry geometry = new Geometry();
	public double extent;
	public AffineMatrix transform = new AffineMatrix();

	public double getExtent()
	{
		return extent;
	}

	/** Maps a point packed as by DrawingUtil.packFloats through the shape's transform. */
	public long transformPoint(long point)
	{
		return transform.transform(point);
	}
}
