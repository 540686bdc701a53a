package app.style;

/**
 * A DrawingML angle in 60000ths of a degree, as degrees.
 */
public final class HueValue
{
	public final double degrees;

	public HueValue(double raw)
	{
		this.degrees = raw / 60000.0;
	}
}
