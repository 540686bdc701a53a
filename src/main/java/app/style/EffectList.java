package app.style;

/** An outline as a list of points packed as by DrawingUtil.packFloats. */
public class EffectList
{
	public long[] points;

	public EffectList(long[] points)
	{
		this.points = points;
	}
}
