package app.style;

/** The fill a shape has when its properties set none: the automatic fill (type 0). */
public final class DefaultFill extends FillFormat
{
	@Override
	public int getFillType()
	{
		return 0;
	}
}
