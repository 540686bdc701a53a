package render.output;

/** Where a writer puts its bytes: a buffer and the mode it is written in. */
public final class StreamTarget {
    public final MemoryBuffer stream;
    public final int mode;

    public StreamTarget(MemoryBuffer stream, int mode) {
        this.stream = stream;
        this.mode = mode;
    }
}
