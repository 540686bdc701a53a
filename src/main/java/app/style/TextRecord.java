/*
 * Decodes a record's bytes once, at construction, as UTF-16LE text.
 */
package app.style;

import java.nio.charset.StandardCharsets;
import render.output.Stream;

/** A record of UTF-16LE text. */
public final class TextRecord extends Record {
    public final String text;

    public TextRecord(Stream stream) {
        super(stream.getData());
        // An odd byte count leaves a trailing byte that the decoder turns into U+FFFD.
        text = new String(data, StandardCharsets.UTF_16LE);
    }
}
