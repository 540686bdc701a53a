package app.style;

/** Reads a shape element (sp, wsp, pic...) into a shape added under the current shape; its children are passed over. */
public final class ShapeReader
{
	private ShapeReader()
	{
	}

	public static Shape read(ReaderContext ctx)
	{
		return read(ctx, new Shape());
	}

	static Shape read(ReaderContext ctx, Shape shape)
	{
		XmlStream src = ctx.stream;
		String name = src.getLocalName();
		ctx.currentShape.appendChild(shape);
		while (src.readNextChild(name))
			src.skip();
		return shape;
	}
}
