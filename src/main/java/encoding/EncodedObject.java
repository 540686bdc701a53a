package encoding;

/** An object read from an ASN.1 stream. */
public interface EncodedObject {
}
