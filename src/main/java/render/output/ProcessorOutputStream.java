/*
 * A filter stream whose writes go through a StreamProcessor's update, with each non-null result
 * written on to the wrapped stream. When built with a BufferedProcessor, close first writes the
 * bytes from doFinal and then closes the wrapped stream.
 */
package render.output;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Passes written bytes through a processor; a buffered one is finished on close. */
public final class ProcessorOutputStream extends FilterOutputStream {
    private final StreamProcessor processor;
    private final BufferedProcessor buffered;

    public ProcessorOutputStream(OutputStream out, StreamProcessor processor) {
        super(out);
        this.processor = processor;
        this.buffered = null;
    }

    public ProcessorOutputStream(OutputStream out, BufferedProcessor processor) {
        super(out);
        this.processor = processor;
        // The same object is held twice. A non-null buffered marks that close must call doFinal.
        this.buffered = processor;
    }

    @Override
    public void write(int b) throws IOException {
        // Routes the single byte through the array form so every byte passes through update.
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        byte[] result = processor.update(b, off, len);
        // A null result means the processor has nothing to emit yet.
        if (result != null) {
            out.write(result);
        }
    }

    @Override
    public void close() throws IOException {
        if (buffered != null) {
            // doFinal runs before super.close, which closes the wrapped stream.
            out.write(buffered.doFinal());
        }
        super.close();
    }
}
