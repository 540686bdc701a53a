package app.style;

/** The theme's major (headings) and minor (body) fonts. */
public class FontScheme {
    public String majorFont;
    public String minorFont;

    public FontScheme(String majorFont, String minorFont) {
        this.majorFont = majorFont;
        this.minorFont = minorFont;
    }
}
