package render.output;

/** Base of the objects that stand for an encodable value. */
public abstract class EncodableObject {
}
