package app.style;

/** An extension's raw record. */
public class ExtensionRecord {
    public byte[] data;

    public ExtensionRecord(byte[] data) {
        this.data = data;
    }
}
