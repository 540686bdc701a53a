package render.output;

/** How SVG is written: text as text (0), or glyph mode (2) as references to glyph outlines; a page border or not. */
public class SvgOptions {
    public int textMode;
    public boolean drawPageBorder;
}
