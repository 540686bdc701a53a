package render.output;

import app.common.SvgFormat;

/** The paints of an SVG document's defs: gradients, image textures and rasters, and how they are written. */
public class AbstractSymbolNode {
    public final AbstractSvgWriter owner;
    public final XmlWriter writer;
    public final ResourceRegistry<Paint> gradients;
    public final ResourceRegistry<Paint> textures;
    public final ResourceRegistry<Paint> rasters;

    public AbstractSymbolNode(AbstractSvgWriter owner, XmlWriter writer) {
        this.owner = owner;
        this.writer = writer;
        this.gradients = new ResourceRegistry<>(owner, 2);
        this.textures = new ResourceRegistry<>(owner, 3);
        this.rasters = new ResourceRegistry<>(owner, 5);
    }

    /** A colour paint's alpha from 0 to 1; other paints, and none, are opaque. */
    public static float getOpacity(Paint paint) {
        if (paint instanceof ColorPaint) {
            return ((ColorPaint) paint).color.getAlpha() / 255f;
        }
        return 1f;
    }

    public void writeStop(ArgbColor color, float offset) {
        writer.startElement("stop");
        writer.attribute("offset", SvgFormat.formatNumber(offset, false));
        writer.attribute("stop-color", SvgFormat.formatColor(color));
        writer.writeAttributeIfNotDefault("stop-opacity", SvgFormat.formatNumber(color.getAlpha() / 255f, false), "1");
        writer.endElement(false);
    }

    /** An image element with the bytes inline; a null format is read from the bytes. */
    public void writeImage(byte[] data, OutputFormat format, String id) {
        OutputFormat f = format != null ? format : OutputFormat.of(data);
        ImageHeader size = ImageUtil.readHeader(data);
        writer.startElement("image");
        writer.attribute("id", id);
        writer.attribute("width", Integer.toString(size.width));
        writer.attribute("height", Integer.toString(size.height));
        writer.attribute("xlink:href", TextFormat.format("data:{0};base64,{1}", ImageFormats.mimeType(f), SvgFormat.base64(data)));
        writer.endElement(false);
    }
}
