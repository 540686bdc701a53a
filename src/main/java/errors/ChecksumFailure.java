package errors;

/** The mod-929 error correction found more errors than it can fix. */
public final class ChecksumFailure extends Exception {
    private static final ChecksumFailure INSTANCE = new ChecksumFailure();

    private ChecksumFailure() {
        super("Checksum failure");
    }

    public static ChecksumFailure getInstance() {
        return INSTANCE;
    }
}
