package render.output;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import encoding.OctetStream;

/** One OCTET STRING part of a stream, with its octets. */
public final class OctetParser implements OctetStream {
    private final byte[] octets;

    public OctetParser(byte[] octets) {
        this.octets = octets;
    }

    public InputStream getOctetStream() {
        return new ByteArrayInputStream(octets);
    }

    @Override
    public InputStream openStream() {
        return getOctetStream();
    }
}
