package render.output;

import java.io.IOException;
import java.io.InputStream;

import encoding.EncodedObject;

/**
 * Reads encoded objects one after another from a stream, up to its end or an end-of-contents
 * marker (00 00). OCTET STRINGs come back as OctetParsers, anything else as parsed values.
 */
public final class StreamParser {
    private final InputStream in;

    public StreamParser(InputStream in) {
        this.in = in;
    }

    public Object nextPart() throws IOException {
        return readObject();
    }

    public EncodedObject readObject() throws IOException {
        int identifier = in.read();
        if (identifier <= 0) {
            return null;
        }
        byte[] contents = EncodedPrimitive.readContents(in);
        return identifier == 0x04 ? new OctetParser(contents) : EncodedPrimitive.read(identifier, contents);
    }
}
