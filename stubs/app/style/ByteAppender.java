package app.style;

import java.util.Arrays;

/** Stand-in for a byte array builder: appends ints little-endian to the bytes given. */
public class ByteAppender
{
    public byte[] bytes;

    public ByteAppender(byte[] start) { bytes = start == null ? new byte[0] : start; }

    public void append(int value)
    {
        int n = bytes.length;
        bytes = Arrays.copyOf(bytes, n + 4);
        for (int i = 0; i < 4; i++) bytes[n + i] = (byte) (value >>> (8 * i));
    }
}
