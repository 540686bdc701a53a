/*
 * A brush of kind 0 that fills with a single ARGB colour.
 */
package render.output;

public class SolidBrush extends Brush {
    public ArgbColor color;

    public SolidBrush(ArgbColor color) {
        super(0);
        this.color = color;
    }
}
