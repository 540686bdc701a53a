package render.output;

/** An unchecked failure to encode or read an object, with a code. */
public class EncodingException extends IllegalStateException {
    public final int code;

    public EncodingException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
