/*
 * Holds per-shape drawing state: the shape, its render context and parent group, and paint,
 * opacity, a transform rectangle, scale factors that start at 1, and a dirty flag that starts
 * clear.
 */
package app.style;

import render.output.Paint;
import render.output.Rectangle;

public final class RenderState
{
	public Group parent;
	public RenderContext context;
	public PlotNode shape;

	public Quantity layout;
	public Paint brush;
	public double opacity;
	public Rectangle transform = new Rectangle();
	public double scaleX = 1;
	public double scaleY = 1;
	public boolean dirty = false;
	public long timestamp = 0;

	public RenderState(RenderContext context, PlotNode shape, Group parent)
	{
		this.parent = parent;
		this.context = context;
		this.shape = shape;
	}

	public final StyleRef getModel()
	{
		// Casts the shape to PlotNodeData, so a shape of any other type throws ClassCastException.
		return ((PlotNodeData) shape).getStyle();
	}
}
