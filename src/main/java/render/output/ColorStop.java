/*
 * Pairs a float position with an ArgbColor, both fixed at construction.
 */
package render.output;

public class ColorStop {
    public final float position;
    public final ArgbColor color;

    public ColorStop(float position, ArgbColor color) {
        this.position = position;
        this.color = color;
    }
}
