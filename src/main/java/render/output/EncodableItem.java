package render.output;

/** Anything that has an ASN.1 encoding. */
public interface EncodableItem {
    EncodedPrimitive toPrimitive();
}
