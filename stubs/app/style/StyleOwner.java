package app.style;

/** Stand-in for the document model's owner of styles: the document it belongs to. */
public class StyleOwner
{
    public final StyleSheet sheet;

    public StyleOwner(StyleSheet sheet) { this.sheet = sheet; }

    public StyleSheet sheet() { return sheet; }
}
