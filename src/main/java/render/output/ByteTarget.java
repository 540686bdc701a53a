package render.output;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** An output that takes whole buffers: the valid bytes of a MemoryBuffer are written to a stream. */
public class ByteTarget {
    public final OutputStream stream;

    public ByteTarget(OutputStream stream) {
        this.stream = stream;
    }

    public void write(MemoryBuffer buffer) {
        try {
            stream.write(buffer.getBuffer(), 0, (int) buffer.size());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
