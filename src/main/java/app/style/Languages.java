package app.style;

/** Tests on Windows language ids by their primary language (the low 10 bits). */
public final class Languages {
    /** English, German, French, Spanish, Italian, Dutch, Portuguese, Danish, Swedish, Norwegian, Finnish. */
    private static final int[] LATIN = {0x09, 0x07, 0x0c, 0x0a, 0x10, 0x13, 0x16, 0x06, 0x1d, 0x14, 0x0b};

    private Languages() {
    }

    public static boolean isHebrew(int languageId) {
        return (languageId & 0x3ff) == 0x0d;
    }

    public static boolean isLatin(int languageId) {
        for (int primary : LATIN) {
            if ((languageId & 0x3ff) == primary) {
                return true;
            }
        }
        return false;
    }
}
