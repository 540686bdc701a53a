package app.util;

/** Stand-in for the font system's resolver interface: fonts by name and style. */
public interface FontResolver
{
    PhysicalFont findPhysicalFont(PhysicalFont baseFont, int style, boolean embeddedOnly);

    PhysicalFont findFont(String fontName, int style);

    PhysicalFont lookupFont(String fontName, int style);

    FontInfo newFontInfo(String fontName, float fontSize, int fontStyle);
}
