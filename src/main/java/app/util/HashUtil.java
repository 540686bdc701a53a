/*
 * Hashes double and boolean values through the wrapper classes' static hashCode methods.
 */
package app.util;

/**
 * Hash helpers.
 */
public final class HashUtil
{
	private HashUtil()
	{
	}

	public static int hash(double value)
	{
		return Double.hashCode(value);
	}

	public static int hash(boolean value)
	{
		return Boolean.hashCode(value);
	}
}
