package app.style;

import java.util.LinkedHashMap;

/** Stand-in for the font system's collector of the font names a document uses, each with its context. */
public class FontCollector
{
    public final Object owner;
    public final Object fontTable;
    public final LinkedHashMap<String, Object> fonts = new LinkedHashMap<>();

    public FontCollector(Object owner, Object fontTable, int mode)
    {
        this.owner = owner;
        this.fontTable = fontTable;
    }

    public void register(String name, Object context) { fonts.putIfAbsent(name, context); }
}
