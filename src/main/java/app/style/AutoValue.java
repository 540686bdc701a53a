package app.style;

/** A value that is a number or automatic. */
public class AutoValue
{
	public boolean auto;
	public boolean hasValue;
	public double value;

	public void setValue(double value)
	{
		this.value = value;
		hasValue = true;
		auto = false;
	}
}
