package app.style;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import render.output.MemoryBuffer;

/** Stand-in for the RTF writer: control words are buffered as text and flushed to the output. */
public class RtfWriter
{
    public final StringBuilder pending = new StringBuilder();
    public final Output output = new Output();

    public void writeKeyword(String keyword) { pending.append(keyword); }

    public void writeKeywordValue(String keyword, int value) { pending.append(keyword).append(value); }

    public void flush()
    {
        output.bytes.write(pending.toString().getBytes(StandardCharsets.US_ASCII), 0, pending.length());
        pending.setLength(0);
    }

    /** The written bytes. */
    public static class Output
    {
        public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        public void write(MemoryBuffer buffer) { bytes.write(buffer.getBuffer(), 0, (int) buffer.size()); }
    }
}
