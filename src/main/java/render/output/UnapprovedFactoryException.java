package render.output;

/** Thrown when an unapproved writer is created in approved-only mode. */
public class UnapprovedFactoryException extends RuntimeException {
    public UnapprovedFactoryException(String message) {
        super(message);
    }
}
