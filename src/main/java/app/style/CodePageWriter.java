package app.style;

import render.output.ByteSink;
import render.output.ByteTarget;
import render.output.CodePage;
import render.output.EncodingWriter;

/** Writes text to a byte sink in code page 1252. */
public final class CodePageWriter {
    /**
     * Shared by all instances, so every writer encodes with the same code page.
     */
    public static CodePage defaultCodePage = CodePage.forCodePage(
                1252);
    public EncodingWriter writer;

    /** Wraps a sink. */
    public CodePageWriter(ByteSink sink) { this.writer = new EncodingWriter(sink, defaultCodePage,
                4096); }

    /** Passes the writer's buffer to the given target. */
    public final void flushTo(ByteTarget dest) {
        dest.write(writer.buffer);
    }
}
