package render.output;

/** A cached image of an SVG document: its id, encoded bytes, format and size. */
public class ImageEntry {
    public final String id;
    public final byte[] data;
    public final OutputFormat format;
    public final ImageHeader size;
    public final AbstractSvgWriter owner;

    public ImageEntry(String id, byte[] data, AbstractSvgWriter owner) {
        this.id = id;
        this.data = data;
        this.format = OutputFormat.of(data);
        this.size = ImageUtil.readHeader(data);
        this.owner = owner;
    }

    public XmlWriter writer() {
        return owner.writer;
    }
}
