package render.output;

/** Base of the unchecked failures of this package. */
public class RuntimeFailure extends RuntimeException {
    public RuntimeFailure(String message) {
        super(message);
    }
}
