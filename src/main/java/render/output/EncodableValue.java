package render.output;

/** A value that can be encoded. */
public interface EncodableValue extends EncodableItem {
}
