package render.output;

/** Sizes of ASN.1 identifier and length octets. */
public final class LengthUtil {
    private LengthUtil() {
    }

    public static int tagLength(int tagNo) {
        int length = 1;
        if (tagNo >= 31) {
            for (int n = tagNo; n != 0; n >>>= 7) {
                length++;
            }
        }
        return length;
    }

    public static int lengthOfLength(int length) {
        int size = 1;
        if (length > 127) {
            for (int n = length; n != 0; n >>>= 8) {
                size++;
            }
        }
        return size;
    }
}
