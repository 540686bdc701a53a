package render.output;

/** A filter that hands out its data in blocks, or through a byte reader. */
public abstract class StreamFilter {
    public final int kind;

    protected StreamFilter(int kind) {
        this.kind = kind;
    }

    public abstract int getBlockSize();

    /** Reads the next block into data; returns the count, or -1 at the end. */
    public abstract int readBlock(byte[] data);

    public abstract ByteReader newReader();
}
