package render.output;

import java.util.TreeSet;

/** Stand-in for the font system's subset of one font: the characters the text uses. */
public class FontSubset
{
    public final FontSource source;
    public final TreeSet<Integer> chars = new TreeSet<>();

    public FontSubset(FontSource source) { this.source = source; }

    public void addText(String text, Object format) { text.codePoints().forEach(chars::add); }
}
