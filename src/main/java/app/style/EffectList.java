package app.style;

/** An outline as a list of points packed as by DrawingUtil.packFloats. */
public class EffectList
{
	public long[] points;

	public EffectList(long[] points)
	{
		this.points = points;
	}

	/** The rectangle's corners: (x, y), (right, y), (right, bottom), (x, bottom). */
	public EffectList(render.output.Rectangle r)
	{
		this(new long[] {render.output.DrawingUtil.packFloats(r.x, r.y), render.output.DrawingUtil.packFloats(r.getRight(), r.y), render.output.DrawingUtil.packFloats(r.getRight(), r.getBottom()), render.output.DrawingUtil.packFloats(r.x, r.getBottom())});
	}
}
