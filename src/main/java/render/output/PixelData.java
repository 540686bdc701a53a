package render.output;

/** Unpacked PICT pixels of a pixel map, turned into ARGB bytes by the decode methods. */
public class PixelData {
    public final PixMapHeader header;
    public final ColorTable colorTable;
    public byte[] data;

    public PixelData(PixMapHeader header, ColorTable colorTable) {
        this.header = header;
        this.colorTable = colorTable;
    }

    /** 16-bit pixels (big-endian x1r5g5b5) to ARGB; other sizes as {@link #decodeDirect()}. */
    public byte[] decode16Bit(PictState state) {
        if (header.pixelSize != 16) {
            return decodeDirect();
        }
        final byte[] argb = new byte[data.length / 2 * 4];
        for (int i = 0; i + 1 < data.length; i += 2) {
            final int v = (data[i] & 0xff) << 8 | (data[i + 1] & 0xff);
            final int o = i * 2;
            argb[o] = (byte) 255;
            argb[o + 1] = (byte) (((v >> 10) & 31) * 255 / 31);
            argb[o + 2] = (byte) (((v >> 5) & 31) * 255 / 31);
            argb[o + 3] = (byte) ((v & 31) * 255 / 31);
        }
        return argb;
    }

    /** 32-bit pixels (x, r, g, b) to ARGB with full alpha. */
    public byte[] decodeDirect() {
        final byte[] argb = data.clone();
        for (int i = 0; i < argb.length; i += 4) {
            argb[i] = (byte) 255;
        }
        return argb;
    }
}
