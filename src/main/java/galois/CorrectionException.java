package galois;

/** Reed-Solomon decoding could not correct the received word. */
public class CorrectionException extends Exception {
    public CorrectionException(String message) {
        super(message);
    }
}
