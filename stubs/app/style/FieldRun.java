package app.style;

/** Stand-in for the document model's field character run and the fonts it carries. */
public class FieldRun
{
    public final FontData fontData = new FontData();

    public boolean hasPrimaryFont() { return fontData.primaryName != null; }

    public boolean hasSecondaryFont() { return fontData.secondaryName != null; }

    public FontData getFontData() { return fontData; }
}
