package app.style;

/**
 * Stand-in for the document model's embedded font face: its bytes; the face's style bits (the
 * first byte's low two bits) pick its column, and a face given as image data sits in row 1, the
 * others in row 0 as secondary faces.
 */
public class FrameCell
{
    public final byte[] data;
    public final int row;
    public final int column;
    public final boolean secondary;

    public FrameCell(byte[] data, int offset, int length, boolean isImage)
    {
        this.data = java.util.Arrays.copyOfRange(data, offset, offset + length);
        this.column = length > 0 ? data[offset] & 3 : 0;
        this.row = isImage ? 1 : 0;
        this.secondary = !isImage;
    }
}
