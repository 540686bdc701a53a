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
	/** What the shape shows (a chart reference, a diagram...), its parent and its children as read. */
	public Object content;
	public Shape parent;
	public final java.util.ArrayList<Shape> children = new java.util.ArrayList<>();

	public void setContent(Object content)
	{
		this.content = content;
	}

	public void appendChild(Shape child)
	{
		child.parent = this;
		children.add(child);
	}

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
