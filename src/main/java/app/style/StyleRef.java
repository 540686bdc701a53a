package app.style;

/** A reference to an entry of a chart style (cs:chartStyle) by its index. */
public class StyleRef
{
	public int index;

	public StyleRef(int index)
	{
		this.index = index;
	}
}
