// Stand-in for the drawing model's gradient stop: a colour at an offset from 0 to 1.
package render.output;

public class GradientStop {
    public final ArgbColor color;
    public final float offset;

    public GradientStop(ArgbColor color, float offset) {
        this.color = color;
        this.offset = offset;
    }
}
