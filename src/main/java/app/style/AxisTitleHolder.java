/*
 * Holds a chart or axis title's settings, and creates its shape and text properties on first get.
 */
package app.style;

import render.output.IntMap;

/** A chart or axis title (c:title): its text, position, layout, shape and text properties. */
public class AxisTitleHolder implements Cloneable
{
	public ChartInfo info;
	public Chart chart;
	public int dockSide;
	public int anchor;
	public boolean visible;
	public IntMap<Ref> ref;
	public ShapeProperties shape;
	public Layout layout;
	public TextProps textProps;
	public Title title;

	public AxisTitleHolder(ChartInfo info)
	{
		this.info = info;
	}

	public ShapeProperties getShapeProps()
	{
		if (shape == null)
			shape = new ShapeProperties();
		return shape;
	}

	public TextProps getTextProps()
	{
		if (textProps == null)
			textProps = new TextProps();
		return textProps;
	}

	/**
	 * Clones field by field, then gives the copy its own shape properties; info, chart, ref,
	 * layout, textProps and title stay shared with this holder.
	 */
	public AxisTitleHolder copy()
	{
		try
		{
			AxisTitleHolder copy = (AxisTitleHolder) clone();
			if (shape != null)
				copy.shape = shape.copy();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			// Cannot happen while the class implements Cloneable.
			throw new IllegalStateException(e);
		}
	}
}
