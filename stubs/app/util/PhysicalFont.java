package app.util;

/** Stand-in for the font system's physical font: a family in one style (1 bold, 2 italic), from a file. */
public class PhysicalFont
{
    public final String name;
    public final int style;
    public final String file;
    /** The face name, e.g. "DejaVu Sans Bold". */
    public String face;

    public PhysicalFont(String name, int style, String file)
    {
        this.name = name;
        this.style = style;
        this.file = file;
    }
}
