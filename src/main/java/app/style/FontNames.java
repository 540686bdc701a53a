package app.style;

/** Font names as written: a theme font (+mj-..., +mn-...) becomes the scheme's major or minor font. */
public final class FontNames {
    private FontNames() {
    }

    public static String resolve(Object font, FontScheme scheme) {
        String name = font instanceof FontRef ? ((FontRef) font).getKey() : String.valueOf(font);
        if (name != null && scheme != null) {
            if (name.startsWith("+mj"))
                return scheme.majorFont;
            if (name.startsWith("+mn"))
                return scheme.minorFont;
        }
        return name;
    }
}
