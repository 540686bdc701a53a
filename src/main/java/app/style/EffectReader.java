/*
 * Reads effects from the context's stream: read wraps readEffects's empty attributes in an Effect
 * flagged list or graph; readShadow keeps outerShdw values.
 */
package app.style;

/** Reads effects (effectLst, effectDag); the outer shadow is kept. */
public final class EffectReader
{
	private EffectReader()
	{
	}

	/** An effectLst or, with graph set, an effectDag. */
	public static Effect read(ReaderContext ctx, boolean inherit, boolean graph)
	{
		return new Effect(readEffects(ctx, inherit, ctx.theme), graph);
	}

	public static ShapeAttributes readEffects(ReaderContext ctx, boolean inherit, Theme theme)
	{
		ctx.stream.skip();
		return new ShapeAttributes();
	}

	public static ShadowProperties readShadow(ReaderContext ctx, boolean inherit, Theme theme)
	{
		XmlStream src = ctx.stream;
		ShadowProperties shadow = new ShadowProperties();
		// Captured first, because getLocalName gives each child's name once the loop moves.
		String name = src.getLocalName();
		while (src.readNextChild(name))
		{
			if (src.getLocalName().equals("outerShdw"))
			{
				// Absent attributes give 0; a later outerShdw overwrites an earlier one.
				shadow.blur = src.getDoubleAttribute("blurRad", 0);
				shadow.distance = src.getDoubleAttribute("dist", 0);
				shadow.direction = src.getDoubleAttribute("dir", 0);
			}
			src.skip();
		}
		return shadow;
	}
}
