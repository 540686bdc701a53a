package render.output;

/** Base of the font table writers: a table with a non-zero tag is written, its tag first. */
public abstract class WriterBase {
    public int tag;

    public boolean isEmpty() {
        return tag == 0;
    }

    public void writeHeader(DataOutputWriter writer) {
        writer.writeIndex(tag);
    }

    public abstract void write(DataOutputWriter writer);
}
