package encoding;

/** A single-byte font encoding: byte widths and the text that bytes stand for. */
public abstract class SimpleEncoding {
    public final int kind;

    public SimpleEncoding(int kind) {
        this.kind = kind;
    }

    public abstract int getByteWidth(int glyph);

    public abstract String toWinAnsiString(byte[] b);

    public abstract String toGlyphString(byte[] b);
}
