package asn1;

import java.io.OutputStream;

import codec.ImageWrapper;

/** ASN.1 output in the DER profile. */
public class DerWriter extends ImageWrapper {
    public DerWriter(OutputStream out) {
        super(out);
    }
}
