package app.util;

/** Stand-in for the font system's sized font: a physical font at a size and style. */
public class FontInfo
{
    public final float size;
    public final int style;
    public final PhysicalFont font;
    public final boolean lineHigh;
    public final boolean updState;
    public final boolean tightHigh;

    public FontInfo(float size, int style, PhysicalFont font, boolean lineHigh, boolean updState, boolean tightHigh)
    {
        this.size = size;
        this.style = style;
        this.font = font;
        this.lineHigh = lineHigh;
        this.updState = updState;
        this.tightHigh = tightHigh;
    }
}
