package app.style;

/** Stand-in for the document model's stored image: its bytes. */
public class ImageBytes {
    private byte[] bytes;

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
