package render.output;

/** Transforms bytes as they come; the result may be empty or null while input is held back. */
public interface StreamProcessor {
    byte[] update(byte[] in, int inOff, int len);
}
