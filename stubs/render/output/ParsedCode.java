package render.output;

/** Stand-in for the font system's code page name parser: "cp1251", "windows-1251" or "1251". */
public final class ParsedCode
{
    public final Info info;

    private ParsedCode(int code) { info = new Info(code); }

    public static ParsedCode parse(String text)
    {
        String digits = text.replaceAll("^(?i)(cp|windows-|ansi_)", "");
        if (!digits.matches("\\d+")) throw new IllegalArgumentException("Not a code page: " + text);
        return new ParsedCode(Integer.parseInt(digits));
    }

    public static final class Info
    {
        public final int code;

        Info(int code) { this.code = code; }
    }
}
