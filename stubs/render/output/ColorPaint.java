// Stand-in for the drawing model's solid colour paint.
package render.output;

public class ColorPaint extends Paint {
    public final ArgbColor color;

    public ColorPaint(ArgbColor color) {
        super(0);
        this.color = color;
    }
}
