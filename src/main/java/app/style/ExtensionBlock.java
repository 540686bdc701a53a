package app.style;

/** An extension's raw block. */
public class ExtensionBlock {
    public byte[] data;

    public ExtensionBlock(byte[] data) {
        this.data = data;
    }
}
