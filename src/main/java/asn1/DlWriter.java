package asn1;

import java.io.OutputStream;

import codec.ImageWrapper;

/** ASN.1 output in the definite-length (DL) profile. */
public class DlWriter extends ImageWrapper {
    public DlWriter(OutputStream out) {
        super(out);
    }
}
