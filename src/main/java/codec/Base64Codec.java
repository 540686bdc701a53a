package codec;

import java.util.Base64;

/** Base64 decoding; line breaks in the input are skipped. */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static byte[] decode(String s) {
        return Base64.getMimeDecoder().decode(s);
    }
}
