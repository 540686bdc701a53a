package render.output;

/** Gives out a value. */
public interface ValueSource {
    EncodableValue getValue();
}
