package app.style;

/** Tests on Windows language ids (LCIDs): the low 10 bits hold the primary language. */
public final class LanguageUtil
{
    private LanguageUtil()
    {
    }

    private static int primary(int lcid)
    {
        return lcid & 0x3ff;
    }

    public static boolean isArabic(int lcid)
    {
        return primary(lcid) == 0x01;
    }

    public static boolean isHebrew(int lcid)
    {
        return primary(lcid) == 0x0d;
    }

    /** zh-CN, zh-SG and zh-Hans. */
    public static boolean isSimplifiedChinese(int lcid)
    {
        return lcid == 2052 || lcid == 4100 || lcid == 4;
    }

    /** zh-TW, zh-HK, zh-MO and zh-Hant. */
    public static boolean isTraditionalChinese(int lcid)
    {
        return lcid == 1028 || lcid == 3076 || lcid == 5124 || lcid == 31748;
    }

    /** Chinese, Japanese and Korean. */
    public static boolean isFarEast(int lcid)
    {
        int p = primary(lcid);
        return p == 0x04 || p == 0x11 || p == 0x12;
    }

    /** Arabic, Hebrew, Thai, Farsi, Urdu and the Indic languages: scripts shaped right to left or by context. */
    public static boolean isComplexScript(int lcid)
    {
        int p = primary(lcid);
        return p == 0x01 || p == 0x0d || p == 0x1e || p == 0x29 || p == 0x20 || (p >= 0x39 && p <= 0x4e);
    }
}
