package render.output;

/** Stand-in for a font header's summary of its extra bytes: their length. */
public final class PayloadInfo
{
    public static final PayloadInfo EMPTY = new PayloadInfo(new byte[0]);
    public final int length;

    public PayloadInfo(byte[] bytes) { length = bytes.length; }
}
