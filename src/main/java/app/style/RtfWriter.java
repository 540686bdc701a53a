package app.style;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import render.output.MemoryBuffer;

/**
 * Writes RTF tokens into a buffer: groups, control words with or without a value, destinations
 * and escaped text. flush moves them to the output's bytes. A control word is followed by a space only when text comes right after it.
 */
public class RtfWriter
{
    public final String newLine = "\r\n";
    /** Written tokens not yet flushed to output. */
    public final StringBuilder pending = new StringBuilder();
    public final Output output = new Output();
    private boolean afterKeyword;

    public void openGroup()
    {
        pending.append('{');
        afterKeyword = false;
    }

    public void closeGroup()
    {
        pending.append('}');
        afterKeyword = false;
    }

    /** Raw output, such as the line break between tables. */
    public void write(String raw)
    {
        pending.append(raw);
        afterKeyword = false;
    }

    public void writeKeyword(String keyword)
    {
        pending.append(keyword);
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
        pending.append("\\'").append(Character.forDigit(c >> 4 & 15, 16)).append(Character.forDigit(c & 15, 16));
        afterKeyword = false;
    }

    public void writeTerminator()
    {
        pending.append(';');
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
                if (afterKeyword) pending.append(' ');
                write(String.valueOf(c));
            }
        }
    }

    @Override
    public String toString()
    {
        return pending.toString();
    }

    public void flush()
    {
        byte[] bytes = pending.toString().getBytes(StandardCharsets.US_ASCII);
        output.bytes.write(bytes, 0, bytes.length);
        pending.setLength(0);
    }

    /** The written bytes. */
    public static class Output
    {
        public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        public void write(MemoryBuffer buffer) { bytes.write(buffer.getBuffer(), 0, (int) buffer.size()); }
    }
}
