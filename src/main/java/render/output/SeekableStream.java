package render.output;

/** A byte stream with a position that can be moved. */
public abstract class SeekableStream extends ByteSink {
    public abstract long getPosition();

    public abstract void seek(long position);
}
