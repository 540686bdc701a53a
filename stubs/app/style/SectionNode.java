package app.style;

/** Stand-in for the document model's section: the document its styles come from. */
public class SectionNode
{
    public final StyleSheet sheet;

    public SectionNode(StyleSheet sheet) { this.sheet = sheet; }

    public StyleSheet getStyleGroup() { return sheet; }

    public StyleSheet getStyleSheet() { return sheet; }
}
