package app.style;

/** A shape made of child shapes; owner is the shape it belongs to when it is another shape's drawing. */
public class CompositeShape extends Shape
{
	public Shape owner;

	public CompositeShape()
	{
		kind = 1;
	}
}
