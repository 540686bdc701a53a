/*
 * Holds the octets and the unused-bit count of a BIT STRING and encodes it in DER form as a tag, a
 * length and contents that start with the pad-bit count.
 */
package render.output;

import java.io.IOException;

/** A BIT STRING: whole octets of data, the last padBits bits of which are unused. */
public final class BitStringNode extends EncodedPrimitive {
    public final byte[] data;
    public final int padBits;

    public BitStringNode(byte[] data, int padBits) {
        this.data = data;
        this.padBits = padBits;
    }

    public static BitStringNode from(Object obj) {
        if (obj instanceof BitStringNode) {
            return (BitStringNode) obj;
        }
        throw new IllegalArgumentException("not a BIT STRING: " + obj);
    }

    @Override
    public int encodedLength() {
        // This is one tag octet, the length-of-length and the contents, which are the pad-bits
        // octet plus the data.
        return 1 + LengthUtil.lengthOfLength(data.length + 1) + data.length + 1;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public void encodeTo(EncodingStream out) throws IOException {
        out.writeTag(0, 3);
        // The content length includes the leading pad-bits octet written before the data.
        out.writeLength(data.length + 1);
        out.write(padBits);
        out.write(data, 0, data.length);
    }
}
