package app.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/** Buffered text written to a stream in an encoding. */
public class TextStreamWriter {
    private final OutputStream stream;
    private final Writer writer;

    public TextStreamWriter(OutputStream stream, Charset encoding, int bufferSize) {
        this.stream = stream;
        this.writer = new java.io.BufferedWriter(new OutputStreamWriter(stream, encoding), bufferSize);
    }

    public void write(String text) {
        try {
            writer.write(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Flushes the text; closes the stream too when closeStream is set, else only flushes it when flushStream is set. */
    public void close(boolean flushStream, boolean closeStream) {
        try {
            writer.flush();
            if (closeStream)
                stream.close();
            else if (flushStream)
                stream.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
