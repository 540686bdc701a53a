package app.style;

import render.output.Color;

/** Colours as binary run records hold them: an index into the 16-colour table, or a COLORREF. */
public final class ColorConverter {
    /** The 16 colours of index 1 to 16 (0 is auto), as RGB. */
    private static final int[] TABLE = {
        0x000000, 0x0000FF, 0x00FFFF, 0x00FF00, 0xFF00FF, 0xFF0000, 0xFFFF00, 0xFFFFFF,
        0x000080, 0x008080, 0x008000, 0x800080, 0x800000, 0x808000, 0x808080, 0xC0C0C0 };

    private ColorConverter() {
    }

    /** The index of the nearest table colour; 0 for no colour. */
    public static int toColorIndex(Color color) {
        if (color == null)
            return 0;
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < TABLE.length; i++) {
            long d = 0;
            for (int shift = 0; shift <= 16; shift += 8) {
                int a = (color.argb >> shift) & 255, b = (TABLE[i] >> shift) & 255;
                d += (long) (a - b) * (a - b);
            }
            if (d < bestDistance) {
                bestDistance = d;
                best = i + 1;
            }
        }
        return best;
    }

    /** 0x00BBGGRR; 0xFF000000 for no colour (auto). */
    public static int toColorRef(Color color) {
        if (color == null)
            return 0xFF000000;
        int rgb = color.argb;
        return ((rgb & 255) << 16) | (rgb & 0xFF00) | ((rgb >> 16) & 255);
    }
}
