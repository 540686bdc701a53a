package app.style;

/** One chart format (pivotFmt): its key and shape and text properties. */
public class ChartFormat implements Cloneable
{
	public int key;
	public ShapeProperties shape;
	public TextProps text;

	public ChartFormat deepCopy()
	{
		try
		{
			ChartFormat copy = (ChartFormat) clone();
			if (shape != null)
				copy.shape = shape.copy();
			if (text != null)
				copy.text = text.copy();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
