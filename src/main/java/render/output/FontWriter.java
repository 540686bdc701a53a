package render.output;

import app.common.SvgFormat;

/** Writes a font's used glyphs as SVG: glyph elements of an SVG font, or path definitions to refer to. */
public class FontWriter {
    public final Object owner;
    public final XmlWriter writer;
    private final PathDataFormatter paths = new PathDataFormatter((byte) 0);

    public FontWriter(AbstractSvgWriter owner) {
        this.owner = owner;
        this.writer = owner.writer;
    }

    /** A value in the font's units on a 20480-unit em. */
    public static int toFontUnits(float value, ItemDispatcher font) {
        return Math.round(value * 20480f / font.unitsPerEm);
    }

    /** glyphsOnly writes a path with id "{fontId}c{code point}" per glyph, else a glyph element. */
    public void writeGlyphs(GlyphMap map, boolean glyphsOnly) {
        ItemDispatcher font = map.font;
        String fontId = ((AbstractSvgWriter) owner).getFontId(font);
        for (int i = 0; i < map.glyphs.size; i++) {
            int cp = (Integer) map.glyphs.keyAt(i);
            ItemDispatcher.Glyph glyph = font.glyphs.get(cp);
            String d = glyph == null ? "" : paths.format(glyph.outline, 20480f / font.unitsPerEm);
            if (glyphsOnly) {
                writer.startElement("path");
                writer.attribute("id", fontId + "c" + cp);
            } else {
                writer.startElement("glyph");
                writer.attribute("unicode", new String(Character.toChars(cp)));
                writer.attribute("horiz-adv-x", SvgFormat.formatNumber(glyph == null ? 0 : toFontUnits(glyph.width, font), true));
            }
            writer.attribute("d", d);
            writer.endElement(false);
        }
    }
}
