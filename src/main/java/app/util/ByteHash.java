package app.util;

import java.util.Arrays;

/** A hash of a byte array's contents. */
public final class ByteHash
{
	public final int value;

	public ByteHash(byte[] bytes)
	{
		this.value = Arrays.hashCode(bytes);
	}
}
