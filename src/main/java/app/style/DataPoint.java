package app.style;

/** A cached number point with the format code it is shown in. */
public class DataPoint extends CachePoint
{
	public double number;
	public String formula;

	public DataPoint(int index, double number, String formula)
	{
		super(index, 2);
		this.number = number;
		this.formula = formula;
	}

	@Override
	public double value()
	{
		return number;
	}

	@Override
	public String getLabel()
	{
		return Double.isNaN(number) ? null : Double.toString(number);
	}
}
