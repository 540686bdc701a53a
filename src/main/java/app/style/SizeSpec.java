package app.style;

/** A size that is a number or automatic. */
public class SizeSpec
{
	public static final SizeSpec AUTO = new SizeSpec(Double.NaN);

	public final double value;

	public SizeSpec(double value)
	{
		this.value = value;
	}
}
