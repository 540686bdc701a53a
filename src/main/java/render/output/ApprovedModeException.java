package render.output;

/** Thrown when an operation is not allowed in approved-only mode. */
public class ApprovedModeException extends RuntimeException {
    public ApprovedModeException(String message) {
        super(message);
    }
}
