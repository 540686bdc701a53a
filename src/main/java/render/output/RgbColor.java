package render.output;

/**
 * An RGB colour of three 0..255 channels.
 */
public class RgbColor
{
	public static final RgbColor DEFAULT = fromRgb(0, 0, 0);

	public final int red;
	public final int green;
	public final int blue;

	public RgbColor(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static RgbColor fromRgb(int red, int green, int blue)
	{
		return new RgbColor(red, green, blue);
	}

	public int red()
	{
		return red;
	}

	public int green()
	{
		return green;
	}

	public int blue()
	{
		return blue;
	}
}
