package render.output;

/**
 * Settings of an SVG export: the font mode (0 SVG fonts, 2 glyph outlines, other modes no
 * fonts), whether images are inlined as data URIs, and the writer options.
 */
public class RenderSettings {
    public int mode;
    public boolean inline = true;
    public SvgOptions renderOptions = new SvgOptions();
}
