package render.output;

/** An entry that paints nothing. */
public class TransparentObject extends GraphicsObject {
}
