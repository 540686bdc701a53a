package app.style;

import java.util.Map;

/** Writes a paragraph or character format as its RTF control words, in order. */
public class FormatWriter
{
    public final RtfWriter writer;

    public FormatWriter(RtfWriter writer)
    {
        this.writer = writer;
    }

    /** The flag tells a style's format from a paragraph's; both are written alike. */
    public void write(FormatProperties format, boolean inStyle)
    {
        for (Map.Entry<String, Integer> e : format.entrySet())
            writer.writeKeywordValue(e.getKey(), e.getValue());
    }

    public void write(FormatProperties format, boolean inStyle, boolean inList)
    {
        write(format, inStyle);
    }
}
