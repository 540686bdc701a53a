package render.output;

/** A raster drawn as a shape or used as a paint (type 2): its size and its pixel bytes. */
public class RasterImage extends Paint implements Shape {
    public final float width;
    public final float height;
    public final byte[] bytes;

    public RasterImage(float width, float height, byte[] bytes) {
        super(2);
        this.width = width;
        this.height = height;
        this.bytes = bytes;
        this.bounds = new Rectangle(0, 0, width, height);
    }

    /** Where the raster lies: at the origin, at its size. */
    public Rectangle bounds;

    public Transform transform;

    public Transform transform() {
        return transform;
    }
}
