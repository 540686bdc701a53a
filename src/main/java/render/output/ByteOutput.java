package render.output;

/** The growable byte buffer a font table is written into. */
public class ByteOutput extends MemoryBuffer {
    public ByteOutput() {
        super(256);
    }
}
