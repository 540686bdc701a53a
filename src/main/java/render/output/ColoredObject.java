package render.output;

/** An entry that paints one colour. */
public class ColoredObject extends GraphicsObject {
    public final ArgbColor color;

    public ColoredObject(ArgbColor color) {
        this.color = color;
    }
}
