package app.style;

/**
 * Stand-in for the document model's field character run: the fonts it carries, and, as text
 * export sees it, its name, properties, character format and styled node.
 */
public class FieldRun
{
    public final FontData fontData = new FontData();
    public String name;
    public final ParseOptions properties = new ParseOptions();
    public final CharFormat charFormat = new CharFormat();
    public StyledNode styledNode;

    public FieldRun() { }

    public FieldRun(String name) { this.name = name; }

    public boolean hasPrimaryFont() { return fontData.primaryName != null; }

    public boolean hasSecondaryFont() { return fontData.secondaryName != null; }

    public FontData getFontData() { return fontData; }

    public CharFormat getCharFormat() { return charFormat; }

    public StyledNode getStyledNode() { return styledNode; }
}
