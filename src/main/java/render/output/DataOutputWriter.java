package render.output;

/** Writes a font table's indexes and values big-endian into its stream's sink. */
public class DataOutputWriter {
    public static final class Stream {
        public final ByteSink sink;

        public Stream(ByteSink sink) {
            this.sink = sink;
        }
    }

    public final Stream stream;

    public DataOutputWriter(ByteSink sink) {
        this.stream = new Stream(sink);
    }

    /** An index or count, as an unsigned 16-bit value. */
    public void writeIndex(int index) {
        writeValue((short) index);
    }

    public void writeValue(short value) {
        stream.sink.write((value >> 8) & 255);
        stream.sink.write(value & 255);
    }
}
