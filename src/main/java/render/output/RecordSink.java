package render.output;

/**
 * Frames EMF+ records in the stream: writeRecord writes the type and flags with room for the
 * sizes, and flush fills in the sizes of the record written since.
 */
public class RecordSink {
    private final BinaryOutput stream;
    private final LittleEndianWriter data;
    private long start = -1;

    public RecordSink(BinaryOutput stream) {
        this.stream = stream;
        this.data = new LittleEndianWriter(stream);
    }

    public void writeRecord(int type, short flags) {
        flush();
        start = stream.position();
        data.writeShort((short) type);
        data.writeShort(flags);
        data.writeInt(0);
        data.writeInt(0);
    }

    public void flush() {
        if (start < 0) {
            return;
        }
        long end = stream.position();
        stream.seek(start + 4);
        data.writeInt((int) (end - start));
        data.writeInt((int) (end - start - 12));
        stream.seek(end);
        start = -1;
    }
}
