package app.style;

import app.util.PhysicalFont;

/** Stand-in for the document model's embedded font family: its name, alternative name and fonts by style. */
public class FontFamilyEntry
{
    public String name;
    public String value;
    public ValueArray fonts = new ValueArray();

    public FontFamilyEntry(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    public PhysicalFont getFont(int style)
    {
        fonts.ensureValues();
        return ((PhysicalFont[]) fonts.values)[style & 3];
    }
}
