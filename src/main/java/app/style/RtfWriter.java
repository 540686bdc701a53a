package app.style;

/**
 * Writes RTF tokens into a buffer: groups, control words with or without a value, destinations
 * and escaped text. A control word is followed by a space only when text comes right after it.
 */
public class RtfWriter
{
    public final String newLine = "\r\n";
    public final StringBuilder out = new StringBuilder();
    private boolean afterKeyword;

    public void openGroup()
    {
        out.append('{');
        afterKeyword = false;
    }

    public void closeGroup()
    {
        out.append('}');
        afterKeyword = false;
    }

    /** Raw output, such as the line break between tables. */
    public void write(String raw)
    {
        out.append(raw);
        afterKeyword = false;
    }

    public void writeKeyword(String keyword)
    {
        out.append(keyword);
        afterKeyword = true;
    }

    public void writeKeywordValue(String keyword, int value)
    {
        writeKeyword(keyword + value);
    }

    public void writeKeywordText(String keyword, String text)
    {
        writeKeyword(keyword + text);
    }

    /** {keyword text;} */
    public void writeDestination(String keyword, String text)
    {
        openGroup();
        writeKeyword(keyword);
        writeText(text, 0);
        writeTerminator();
        closeGroup();
    }

    /** \'hh for the low byte of c. */
    public void writeHexChar(char c)
    {
        out.append("\\'").append(Character.forDigit(c >> 4 & 15, 16)).append(Character.forDigit(c & 15, 16));
        afterKeyword = false;
    }

    public void writeTerminator()
    {
        out.append(';');
        afterKeyword = false;
    }

    /**
     * Escapes \, { and }; control chars and chars up to 255 go as \'hh, later ones as \\uN?. A
     * space after a control word is written only before a plain char. The flags are not used here.
     */
    public void writeText(String text, int flags)
    {
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\\' || c == '{' || c == '}') write("\\" + c);
            else if (c < 0x20 || c > 0x7e && c < 0x100) writeHexChar(c);
            else if (c >= 0x100) write("\\u" + (short) c + "?");
            else
            {
                if (afterKeyword) out.append(' ');
                write(String.valueOf(c));
            }
        }
    }

    @Override
    public String toString()
    {
        return out.toString();
    }
}
