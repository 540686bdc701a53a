/*
 * Holds a chart element's look. copy gives the copy its own shape properties and picture options,
 * so changing them on the copy leaves the original's as they were.
 */
package app.style;

import render.output.IntMap;

/** A chart element's look (axis, legend, floor...): shape, position and picture options. */
public class DataLabels implements Cloneable
{
	public IntMap<Ref> ref;
	public ShapeProperties shape;
	public int position;
	public RenderOptions pictureOptions;

	public ShapeProperties getOrCreateShape()
	{
		if (shape == null)
			shape = new ShapeProperties();
		return shape;
	}

	public DataLabels copy()
	{
		try
		{
			// clone copies fields shallowly, so ref stays shared between original and copy.
			DataLabels copy = (DataLabels) clone();
			if (shape != null)
				copy.shape = shape.copy();
			if (pictureOptions != null)
				copy.pictureOptions = pictureOptions.copy();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
