package render.output;

/** Stand-in for a font header's view of its extra bytes. */
public final class PayloadView
{
    public static final PayloadView EMPTY = new PayloadView(new byte[0]);
    public final byte[] bytes;

    public PayloadView(byte[] bytes) { this.bytes = bytes; }
}
