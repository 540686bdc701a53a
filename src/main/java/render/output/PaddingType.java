package render.output;

/** Block cipher padding kinds. */
public enum PaddingType {
    PKCS7, ISO10126_2, X923, ISO7816_4, TBC, CS1, CS2, CS3
}
