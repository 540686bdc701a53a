package encoding;

import java.io.InputStream;

/** An OCTET STRING read from a stream, whose octets can be opened as a stream. */
public interface OctetStream extends EncodedObject {
    InputStream openStream();
}
