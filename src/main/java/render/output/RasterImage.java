package render.output;

/** A raster drawn as a shape: its size and its pixel bytes. */
public class RasterImage implements Shape {
    public final float width;
    public final float height;
    public final byte[] bytes;

    public RasterImage(float width, float height, byte[] bytes) {
        this.width = width;
        this.height = height;
        this.bytes = bytes;
    }
}
