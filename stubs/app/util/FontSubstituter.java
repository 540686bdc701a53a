package app.util;

/** Stand-in for the font system's substituter: a font of the base font's family in another style. */
public class FontSubstituter
{
    public PhysicalFont findFont(PhysicalFont baseFont, int style, boolean embeddedOnly, FontResolver resolver)
    {
        return embeddedOnly ? resolver.lookupFont(baseFont.name, style) : resolver.findFont(baseFont.name, style);
    }
}
