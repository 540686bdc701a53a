package render.output;

import java.util.Locale;

/**
 * Stand-in for the font system's character-set tables: charset numbers by name, by Windows code
 * page, and as implied by a font name's script suffix.
 */
public final class CodeTables
{
    public static final String[] NAMES = {"ANSI", "DEFAULT", "SYMBOL", "SHIFTJIS", "HANGUL", "GB2312", "CHINESEBIG5",
            "GREEK", "TURKISH", "VIETNAMESE", "HEBREW", "ARABIC", "BALTIC", "RUSSIAN", "THAI", "EASTEUROPE", "OEM"};
    static final int[] CHARSETS = {0, 1, 2, 128, 129, 134, 136, 161, 162, 163, 177, 178, 186, 204, 222, 238, 255};
    static final int[] CODE_PAGES = {1252, 0, 42, 932, 949, 936, 950, 1253, 1254, 1258, 1255, 1256, 1257, 1251, 874, 1250, 437};
    private static final String[] SUFFIXES = {" CE", " Cyr", " Greek", " Tur", " Baltic", " (Hebrew)", " (Arabic)"};
    private static final int[] SUFFIX_CHARSETS = {238, 204, 161, 162, 186, 177, 178};

    public static final Lookup byName = new Lookup();
    public static final CodeMap byCode = new CodeMap();

    private CodeTables() {}

    /** The charset a font name implies (symbol fonts, script suffixes), or -1. */
    public static int find(String name)
    {
        if (name.equalsIgnoreCase("Symbol") || name.startsWith("Wingdings") || name.startsWith("Webdings")) return 2;
        for (int i = 0; i < SUFFIXES.length; i++)
            if (name.endsWith(SUFFIXES[i])) return SUFFIX_CHARSETS[i];
        return -1;
    }

    /** Charsets by name. */
    public static final class Lookup
    {
        public int lookup(String name)
        {
            String key = name.trim().toUpperCase(Locale.ROOT);
            for (int i = 0; i < NAMES.length; i++)
                if (NAMES[i].equals(key)) return CHARSETS[i];
            return -1;
        }
    }

    /** Charsets by code page; a code page with no charset gives 256. */
    public static final class CodeMap
    {
        public int map(int codePage)
        {
            for (int i = 0; i < CODE_PAGES.length; i++)
                if (CODE_PAGES[i] == codePage && codePage != 0) return CHARSETS[i];
            return 256;
        }
    }
}
