package render.output;

/** Marks a cipher's description (algorithm, mode, key). */
public interface CipherSpec {
}
