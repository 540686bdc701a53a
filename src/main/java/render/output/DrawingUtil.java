package render.output;

/**
 * Packs a float point into a long: x as float bits in the low 32 bits, y in the high 32 bits.
 */
public final class DrawingUtil
{
	private DrawingUtil()
	{
	}

	public static long packFloats(float x, float y)
	{
		return (Float.floatToRawIntBits(x) & 0xffffffffL) | ((long) Float.floatToRawIntBits(y) << 32);
	}

	public static float unpackY(long packed)
	{
		return Float.intBitsToFloat((int) (packed >>> 32));
	}

	public static boolean isZeroPoint(long packed)
	{
		return Float.intBitsToFloat((int) packed) == 0f && unpackY(packed) == 0f;
	}

	public static boolean equalsPoint(long a, long b)
	{
		return Float.intBitsToFloat((int) a) == Float.intBitsToFloat((int) b) && unpackY(a) == unpackY(b);
	}
}
