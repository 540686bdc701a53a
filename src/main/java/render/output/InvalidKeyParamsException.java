package render.output;

/** Thrown when key parameters do not fit together. */
public class InvalidKeyParamsException extends IllegalArgumentException {
    public InvalidKeyParamsException(String message) {
        super(message);
    }
}
