package render.output;

/** The key bytes a MAC is initialised with. */
public final class MacKey {
    public final byte[] key;

    public MacKey(byte[] key) {
        this.key = key;
    }
}
