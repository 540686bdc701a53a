package render.output;

/** Raw key bytes for a cipher or MAC. */
public final class KeyParam {
    public final byte[] key;

    public KeyParam(byte[] key) {
        this.key = ByteArrays.copy(key);
    }
}
