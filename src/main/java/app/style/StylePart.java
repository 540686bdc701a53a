package app.style;

/** Base of the shape style parts; getKind tells the part (2 is a fill). Equal parts are of one class. */
public abstract class StylePart
{
	public abstract StylePart clone2();

	public abstract int getKind();

	@Override
	public boolean equals(Object obj)
	{
		return obj != null && obj.getClass() == getClass();
	}

	@Override
	public int hashCode()
	{
		return getKind();
	}
}
