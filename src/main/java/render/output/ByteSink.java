package render.output;

/** Somewhere bytes are written to. */
public interface ByteSink {
    void write(byte[] bytes);

    void write(byte[] bytes, int offset, int length);

    void close();
}
