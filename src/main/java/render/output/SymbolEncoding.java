/*
 * A one-byte encoding for symbol text, with a byte width of 1 for every glyph.
 */
package render.output;

import encoding.SimpleEncoding;

public final class SymbolEncoding
extends SimpleEncoding
{
    public SymbolEncoding()
    {
        super(1);
    }

    @Override
    public final int getByteWidth(int glyph)
    {
        return 1;
    }

    @Override
    public final String toWinAnsiString(byte[] b)
    {
        // Byte arrays are decoded as code page 1252.
        return CodePage.forCodePage(1252).decode(b);
    }

    @Override
    public final String toGlyphString(byte[] b)
    {
        StringBuilder ret = new StringBuilder(b.length);

        for (int i=0; i<b.length; i++) {

            // Each byte is masked to 0 to 255 and moved into the range from U+F000. Byte 0x41
            // becomes U+F041, and byte 0xFF becomes U+F0FF rather than a negative value.
            int uni = 0xf000 + (b[i] & 0xff);
            ret.append((char)uni);
        }
        return ret.toString();
    }
}
