package app.style;

import java.util.ArrayList;

/** Stand-in for the RTF reader's defaults: code page (\ansicpg), language (\deflang) and default fonts. */
public class CodePageInfo
{
    public int defaultCodePage = 1252;
    public int defaultLanguageId = 1033;
    public final ArrayList<TagFrame> fonts = new ArrayList<>();

    public ArrayList<TagFrame> getFonts() { return fonts; }
}
