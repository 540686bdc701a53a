// Stand-in for the drawing model's paint: its type is 0 colour, 1 image, 2 raster image,
// 3 linear gradient, 4 raster paint.
package render.output;

public abstract class Paint {
    public final int type;

    protected Paint(int type) {
        this.type = type;
    }
}
