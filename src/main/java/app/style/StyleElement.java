package app.style;

/** Base of the style elements; getKind tells the element (7 is a shape style). Equal elements are of one class. */
public abstract class StyleElement
{
	public abstract StyleElement copy();

	public abstract int getKind();

	@Override
	public boolean equals(Object object)
	{
		return object != null && object.getClass() == getClass();
	}

	@Override
	public int hashCode()
	{
		return getKind();
	}
}
