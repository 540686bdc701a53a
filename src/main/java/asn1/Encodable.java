package asn1;

/** Something with an ASN.1 form. */
public interface Encodable {
    Primitive toPrimitive();
}
