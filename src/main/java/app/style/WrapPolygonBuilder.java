/*
 * Builds wrap polygons from a context at one hundredth of its scale and two levels deeper, e.g.
 * scale 50 becomes 0.5.
 */
package app.style;

public final class WrapPolygonBuilder extends PolygonBuilderBase
{
	@Override
	public final WrapPolygon buildPolygon(final PolygonContext context)
	{
		return PolygonContext.createPolygon(context, context.scale * 0.01, context.level + 2);
	}

	@Override
	public final int getKind()
	{
		return 1;
	}
}
