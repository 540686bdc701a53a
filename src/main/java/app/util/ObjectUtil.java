package app.util;

import java.util.Objects;

/**
 * Equality helpers.
 */
public final class ObjectUtil
{
	private ObjectUtil()
	{
	}

	public static boolean referenceEquals(Object a, Object b)
	{
		return a == b;
	}

	public static boolean areEqual(Object a, Object b)
	{
		return Objects.equals(a, b);
	}

	/** True when b is non-null and of exactly a's class. */
	public static boolean isSameType(Object a, Object b)
	{
		return b != null && a.getClass() == b.getClass();
	}

	/** Both null, or the same alpha, red, green and blue. */
	public static boolean colorsEqual(render.output.ArgbColor a, render.output.ArgbColor b)
	{
		return areEqual(a, b);
	}
}
