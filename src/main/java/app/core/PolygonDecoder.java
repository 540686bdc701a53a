package app.core;

import app.style.EffectList;
import app.style.PathList;
import render.output.DrawingUtil;
import render.output.Rectangle;

/**
 * Decodes a packed wrap polygon: a count, an allocated count and an element size (16-bit little-endian
 * each), then the vertices as 32-bit (size 8) or 16-bit (size 4 or 0xFFF0) x, y pairs in 21600ths of
 * the bounds.
 */
public final class PolygonDecoder
{
	private static final float UNITS = 21600f;

	private PolygonDecoder()
	{
	}

	/** The polygon placed within bounds, as one closed path; no paths for null or short data. */
	public static PathList decode(byte[] data, Rectangle bounds)
	{
		PathList result = new PathList(1);
		if (data == null || data.length < 6)
			return result;
		int count = readShort(data, 0);
		int size = readShort(data, 4) == 8 ? 8 : 4;
		if (count == 0 || data.length < 6 + count * size)
			return result;
		long[] points = new long[count];
		for (int i = 0; i < count; i++)
		{
			int at = 6 + i * size;
			int x = size == 8 ? readInt(data, at) : (short) readShort(data, at);
			int y = size == 8 ? readInt(data, at + 4) : (short) readShort(data, at + 2);
			points[i] = DrawingUtil.packFloats(bounds.x + x * bounds.width / UNITS, bounds.y + y * bounds.height / UNITS);
		}
		result.add(new EffectList(points));
		return result;
	}

	private static int readShort(byte[] data, int at)
	{
		return (data[at] & 0xff) | (data[at + 1] & 0xff) << 8;
	}

	private static int readInt(byte[] data, int at)
	{
		return readShort(data, at) | readShort(data, at + 2) << 16;
	}
}
