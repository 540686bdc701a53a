package app.style;

/** Reads a picture element into a shape added under the current shape. */
public final class PictureReader
{
	private PictureReader()
	{
	}

	public static Shape read(ReaderContext ctx)
	{
		return ShapeReader.read(ctx);
	}
}
