package app.style;

/** Builds a wrap polygon from a context; getKind tells the builders apart. */
public abstract class PolygonBuilderBase
{
	public abstract WrapPolygon buildPolygon(PolygonContext context);

	public abstract int getKind();
}
