// Stand-in for the drawing model's raster paint (type 4): pixels of a given size.
package render.output;

public class RasterPaint extends Paint {
    public final float width;
    public final float height;
    public final byte[] pixels;

    public RasterPaint(float width, float height, byte[] pixels) {
        super(4);
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
