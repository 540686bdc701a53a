package app.style;

/** A font name, or a theme font given by its code when no name is known. */
public class FontName {
    public String name;
    public int themeCode;

    public FontName(int themeCode) {
        this.themeCode = themeCode;
    }

    public static FontName fromString(String name) {
        FontName font = new FontName(0);
        font.name = name;
        return font;
    }

    /** A FontName as it is, anything else by its text. */
    public static FontName fromValue(Object value, DocumentContext context) {
        return value instanceof FontName ? (FontName) value : fromString(String.valueOf(value));
    }
}
