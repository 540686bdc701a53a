/*
 * Holds an object identifier as dotted text and converts between that text and its encoded
 * contents; encodedLength and encodeTo both rebuild the contents through contents() on every call.
 */
package render.output;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** An OBJECT IDENTIFIER, written as dotted arcs such as "1.3.14.3.2.26". */
public final class ObjectId extends EncodedPrimitive {
    public final String id;

    public ObjectId(String id) {
        this.id = id;
    }

    /** From the contents octets of an encoding. */
    ObjectId(byte[] contents) {
        StringBuilder text = new StringBuilder();
        long arc = 0;
        for (byte b : contents) {
            // Each byte adds seven bits; a clear high bit ends the arc.
            arc = arc << 7 | (b & 0x7f);
            if ((b & 0x80) == 0) {
                if (text.length() == 0) {
                    // The first value packs two arcs, with first capped at 2, so 120 gives "2.40"
                    // and 45 gives "1.5".
                    int first = (int) Math.min(arc / 40, 2);
                    text.append(first).append('.').append(arc - 40L * first);
                } else {
                    text.append('.').append(arc);
                }
                arc = 0;
            }
        }
        this.id = text.toString();
    }

    /** The first two arcs share one value, 40 * first + second; each value goes base 128. */
    private byte[] contents() {
        String[] arcs = id.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 1; i < arcs.length; i++) {
            // The loop starts at 1 because arcs 0 and 1 merge: "1.3" becomes 43.
            long value = i == 1 ? Long.parseLong(arcs[0]) * 40 + Long.parseLong(arcs[1]) : Long.parseLong(arcs[i]);
            int groups = 1;
            // Counts seven-bit groups: 200 needs two, written as 0x81 0x48, with the high bit set
            // on every group but the last.
            while (value >>> 7 * groups != 0) {
                groups++;
            }
            for (int g = groups - 1; g >= 0; g--) {
                out.write((int) (value >>> 7 * g) & 0x7f | (g > 0 ? 0x80 : 0));
            }
        }
        return out.toByteArray();
    }

    @Override
    public int encodedLength() {
        int length = contents().length;
        return 1 + LengthUtil.lengthOfLength(length) + length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public void encodeTo(EncodingStream out) throws IOException {
        out.writeEncoded(0, 6, contents());
    }

    @Override
    public String toString() {
        return id;
    }
}
