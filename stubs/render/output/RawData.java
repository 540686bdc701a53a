package render.output;

/** Stand-in for a font header's 10-byte classification block (null when the font has none). */
public final class RawData
{
    public final byte[] bytes;

    public RawData(byte[] bytes) { this.bytes = bytes; }
}
