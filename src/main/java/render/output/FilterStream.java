package render.output;

/** Collects the bytes written to it and, on close, writes them encoded by a codec to the output. */
public class FilterStream extends MemoryBuffer {
    private final ByteSink output;
    private final StreamCodec codec;
    private final byte[] params;

    public FilterStream(ByteSink output, StreamCodec codec, byte[] params) {
        super(256);
        this.output = output;
        this.codec = codec;
        this.params = params;
    }

    @Override
    public void close() {
        output.write(codec.encode(toByteArray(), params));
        output.close();
    }
}
