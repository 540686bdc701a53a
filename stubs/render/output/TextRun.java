package render.output;

/**
 * Stand-in for the layout engine's formatted text run: caps and small caps, the font name for each
 * script (0-3), the font style (1 bold, 2 italic) and its format.
 */
public class TextRun
{
    public boolean caps;
    public boolean smallCaps;
    public final String[] fontNames = new String[4];
    public int style;
    public Object format;

    public Object document;
    public String text;

    /** A run of text in a document with its run formatting. */
    public TextRun(Object document, String text, Object format)
    {
        this.document = document;
        this.text = text;
        this.format = format;
    }

    public TextRun(String fontName)
    {
        java.util.Arrays.fill(fontNames, fontName);
    }

    public boolean isCaps() { return caps; }

    public boolean isSmallCaps() { return smallCaps; }

    public String getFontName(int script) { return fontNames[script]; }

    public int getStyle() { return style; }

    public Object getFormat() { return format; }
}
