package render.output;

/**
 * An RGB colour with an alpha channel (0..255).
 */
public class ArgbColor extends RgbColor
{
	public final int alpha;

	public ArgbColor(int alpha, int red, int green, int blue)
	{
		super(red, green, blue);
		this.alpha = alpha;
	}

	public ArgbColor(int alpha, RgbColor base)
	{
		this(alpha, base.red, base.green, base.blue);
	}

	public int alpha()
	{
		return alpha;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof ArgbColor))
			return false;
		ArgbColor c = (ArgbColor) o;
		return c.alpha == alpha && c.red == red && c.green == green && c.blue == blue;
	}

	@Override
	public int hashCode()
	{
		return alpha << 24 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
	}
}
