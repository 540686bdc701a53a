package app.style;

/**
 * Stand-in for the document model's shape node: its kind, mode and shape type, the document that
 * owns it, its numbered properties and options, the shape data it was read from, its size, image
 * and format.
 */
public class Document {
    public final MutableDocument owner;
    public final int kind;
    public int mode;
    public int shapeType;
    public PropertyMap properties = new PropertyMap();
    public ParseOptions options = new ParseOptions();
    public Object data;
    public double width;
    public double height;
    public final ImageData imageData = new ImageData();
    public final ShapeFormat format = new ShapeFormat();

    public Document(MutableDocument owner) {
        this(owner, 0);
    }

    public Document(MutableDocument owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public MutableDocument getOwner() {
        return owner;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public ShapeFormat getFormat() {
        return format;
    }

    /** The property under the key, or null when it is not set. */
    public Object fetchAttribute(int key) {
        return properties.get(key);
    }
}
