package render.output;

/** A placeholder entry that takes a slot. */
public class EmptyObject extends GraphicsObject {
}
