package render.output;

import app.style.TagFrame;
import java.util.List;

/**
 * Stand-in for the RTF reader's font and colour table: entries by index, their names, the colour
 * values read for them, and the default index (\deff).
 */
public class FontTable
{
    public final IntKeyMap entries = new IntKeyMap();
    public Object nameEntries = new IntKeyMap();
    public Object numericEntries = new IntKeyMap();
    public int defaultIndex;
    public final List<TagFrame> documentFonts;
    public final List<TagFrame> defaultFonts;

    public FontTable(List<TagFrame> documentFonts, List<TagFrame> defaultFonts)
    {
        this.documentFonts = documentFonts;
        this.defaultFonts = defaultFonts;
    }

    public void addEntry(int index, TagFrame entry, int value)
    {
        entries.put(index, entry);
        ((IntKeyMap) nameEntries).put(index, entry.name);
        if (value != 0) ((IntKeyMap) numericEntries).put(index, value);
        documentFonts.add(entry);
    }

    /** The charset of the entry at index, or 0 (ANSI) for an index with no entry. */
    public int getCharset(int index)
    {
        TagFrame entry = (TagFrame) entries.get(index);
        return entry == null ? 0 : entry.getNumber();
    }
}
