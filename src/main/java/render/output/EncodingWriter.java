package render.output;

/** Writes text as the bytes of a code page into a buffer, which flush() hands to the sink. */
public class EncodingWriter {
    public final ByteSink sink;
    public final CodePage codePage;
    public MemoryBuffer buffer;

    public EncodingWriter(ByteSink sink, CodePage codePage, int capacity) {
        this.sink = sink;
        this.codePage = codePage;
        this.buffer = new MemoryBuffer(capacity);
    }

    public void write(String text) {
        buffer.write(codePage.encode(text));
    }

    public void flush() {
        sink.write(buffer.toByteArray());
        buffer = new MemoryBuffer(16);
    }
}
