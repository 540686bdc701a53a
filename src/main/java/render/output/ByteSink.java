package render.output;

import java.io.OutputStream;

/** An output stream whose writes do not throw checked exceptions. */
public abstract class ByteSink extends OutputStream {
    @Override
    public abstract void write(int b);

    @Override
    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        for (int i = 0; i < len; i++) {
            write(b[off + i]);
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
