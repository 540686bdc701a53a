package render.output;

import app.util.PhysicalFont;

/** Stand-in for the font system's cached lookup result: the font a substitution found. */
public class CacheEntry extends PhysicalFont {
    public CacheEntry(PhysicalFont font) {
        super(font.name, font.style, font.file);
        face = font.face;
    }
}
