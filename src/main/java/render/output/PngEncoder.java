/*
 * Encodes ARGB ints as an 8-bit RGBA PNG. Rows, each with a filter byte, are deflated into raw,
 * and then the signature, IHDR, IDAT and IEND chunks are written, each with its length and CRC.
 */
package render.output;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Writes ARGB pixels as an 8-bit RGBA PNG. */
public final class PngEncoder {
    private PngEncoder() {
    }

    /**
     * argb is row-major and needs at least width*height entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] encode(int width, int height, int[] argb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            for (int y = 0; y < height; y++) {
                // Filter type 0 (none) starts each scanline.
                z.write(0);
                for (int x = 0; x < width; x++) {
                    int p = argb[y * width + x];
                    // write(int) keeps only the low 8 bits, so the shifts pick R, G and B, then
                    // >>> 24 gives alpha. For example, 0x80FF0000 writes FF, 00, 00, 80.
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                    z.write(p >>> 24);
                }
            }
            // Closing finishes the deflate stream, so raw holds complete zlib data before it goes
            // into IDAT.
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            // Bit depth 8, colour type 6 (RGBA), and compression, filter and interlace methods 0.
            h.write(new byte[] {8, 6, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            // The streams are all in memory, so an IOException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        // The CRC covers the type and data bytes but not the length, as PNG requires.
        byte[] t = type.getBytes("US-ASCII");
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        // The cast keeps the low 32 bits of the CRC value.
        d.writeInt((int) crc.getValue());
    }
}
