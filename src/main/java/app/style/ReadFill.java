package app.style;

/**
 * A fill as read from its element: type 1 solid, 2 gradient, 3 picture, 4 pattern, 5 group, 6 none;
 * a solid fill keeps its colour.
 */
public class ReadFill extends FillFormat
{
	public final int type;
	public DmlColor color;

	public ReadFill(int type)
	{
		this.type = type;
	}

	@Override
	public int getFillType()
	{
		return type;
	}
}
