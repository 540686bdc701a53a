package asn1;

import java.io.IOException;

import codec.ImageWrapper;

/** An ASN.1 object in its encodable form; writes itself through an ASN.1 output stream. */
public abstract class Primitive implements Encodable {
    @Override
    public Primitive toPrimitive() {
        return this;
    }

    public abstract void encodeTo(ImageWrapper out, boolean withTag) throws IOException;
}
