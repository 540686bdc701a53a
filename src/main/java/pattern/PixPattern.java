package pattern;

import render.output.ArgbColor;
import render.output.ColorTable;
import render.output.PixMapHeader;
import render.output.PixelData;

/** A PICT pixel pattern: type 1 carries a pixel map, type 2 a desired RGB colour. */
public class PixPattern {
    public final int type;
    public byte[] patternBytes;
    public PixMapHeader pixMap;
    public ColorTable colorTable;
    public PixelData pixels;
    public ArgbColor color;

    public PixPattern(int type) {
        this.type = type;
    }

    public boolean isDesiredPattern() {
        return type == 2;
    }
}
