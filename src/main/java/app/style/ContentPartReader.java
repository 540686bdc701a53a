package app.style;

/** Reads a contentPart element: a shape, added under the current shape, whose content is the relationship id of the part. */
public final class ContentPartReader
{
	private ContentPartReader()
	{
	}

	public static Shape read(ReaderContext ctx)
	{
		Shape shape = new Shape();
		shape.setContent(ctx.stream.getAttribute("id", null));
		return ShapeReader.read(ctx, shape);
	}
}
