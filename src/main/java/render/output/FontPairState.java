/*
 * Groups a position offset with a source and a target font.
 */
package render.output;

public final class FontPairState
{
    public Offset position = new Offset(0L, 0L);

    public FontInfo fromFont;

    public FontInfo toFont;
}
