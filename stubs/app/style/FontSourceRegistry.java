package app.style;

import app.util.PhysicalFont;
import render.output.FontSource;

/** Stand-in for the font system's registry of font files: a name and style found through the mapper. */
public class FontSourceRegistry
{
    public final FontMapper mapper;

    public FontSourceRegistry(FontMapper mapper) { this.mapper = mapper; }

    public FontSource lookup(String name, int style)
    {
        PhysicalFont font = mapper.findFont(name, style);
        return new FontSource(font.face != null ? font.face : font.name, font.name, font.file);
    }
}
