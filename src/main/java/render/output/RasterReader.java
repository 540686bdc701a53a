/*
 * Unpacks a RasterImage's A, R, G, B bytes into packed ARGB ints. Width and height are truncated
 * from the float size. close drops the byte array, so readPixels cannot be used after it.
 */
package render.output;

import java.io.Closeable;

/** Reads a raster's pixels, 4 bytes A, R, G, B per pixel, row by row. */
public class RasterReader implements Closeable {
    public final int width;
    public final int height;
    private byte[] bytes;

    public RasterReader(RasterImage raster) {
        this.width = (int) raster.width;
        this.height = (int) raster.height;
        this.bytes = raster.bytes;
    }

    public int[] readPixels() {
        // For example, a 2 by 3 raster needs at least 24 bytes, and any extra bytes are ignored.
        if (bytes.length < width * height * 4) {
            throw new IllegalStateException("Raster data is shorter than its size.");
        }
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            // Four bytes become 0xAARRGGBB. For example, 80 FF 00 00 gives 0x80FF0000.
            argb[i] = (bytes[4 * i] & 0xFF) << 24 | (bytes[4 * i + 1] & 0xFF) << 16 | (bytes[4 * i + 2] & 0xFF) << 8
                    | bytes[4 * i + 3] & 0xFF;
        }
        return argb;
    }

    @Override
    public void close() {
        bytes = null;
    }
}
