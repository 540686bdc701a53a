package render.output;

/** The SVG document being written, as renderers see it: fonts and images it defines, options and warnings. */
public abstract class SvgOutput {
    public SvgOptions options;
    public final WarningLog warnings = new WarningLog();
    public int pageIndex;

    /** Notes the glyphs a text uses, so that its font is defined. */
    public void registerText(String text, ItemDispatcher font, boolean extractText) {
        drawText(text, font, extractText);
    }

    /** Adds the text's glyphs to its font's definition; nothing is written into the page. */
    public abstract void drawText(String text, ItemDispatcher font, boolean extractText);

    public abstract String getFontId(ItemDispatcher font);

    public abstract String cacheImage(byte[] data, OutputFormat format);

    /** The id of the image's definition; the crop is applied by the transform of its use. */
    public String getImageId(byte[] image, ImageCrop crop) {
        return cacheImage(image, OutputFormat.of(image));
    }
}
