package render.output;

/** Stand-in for the font system's charset to Windows code page table. */
public final class CodePages
{
    private CodePages() {}

    /** The code page of an RTF charset; the default charset (1) and unknown ones give the default code page. */
    public static int fromCharset(int charset, int defaultCodePage)
    {
        for (int i = 0; i < CodeTables.CHARSETS.length; i++)
            if (CodeTables.CHARSETS[i] == charset && CodeTables.CODE_PAGES[i] != 0) return CodeTables.CODE_PAGES[i];
        return defaultCodePage;
    }
}
