// Stand-in for the font engine's font options: the base font name and its glyph widths.
package render.output;

public class FontOptions {
    public String baseFont;
    public int firstChar;
    public int[] widths = new int[0];
    public int flags = 32;
}
