package app.style;

/** Reads a group, canvas or drawing tree: a group shape added under the current shape, holding the shapes and groups inside it. */
public final class GroupShapeReader
{
	private GroupShapeReader()
	{
	}

	public static GroupShape read(ReaderContext ctx)
	{
		return readCanvas(ctx, ctx.stream.getLocalName());
	}

	public static GroupShape readCanvas(ReaderContext ctx, String name)
	{
		XmlStream src = ctx.stream;
		GroupShape group = new GroupShape();
		if (ctx.currentShape != null)
			ctx.currentShape.appendChild(group);
		Shape outer = ctx.currentShape;
		ctx.currentShape = group;
		while (src.readNextChild(name))
		{
			switch (src.getLocalName())
			{
				case "sp":
				case "wsp":
				case "cxnSp":
					ShapeReader.read(ctx);
					break;
				case "pic":
					PictureReader.read(ctx);
					break;
				case "grpSp":
				case "wgp":
					read(ctx);
					break;
				default:
					src.skip();
			}
		}
		ctx.currentShape = outer;
		return group;
	}
}
