package render.output;

/** A PICT bits record (BitsRect, type 1): a pixel map copied from srcRect into dstRect. */
public class BitsRecord {
    public final int type;
    public PixMapHeader pixMap;
    public ColorTable colorTable;
    public Rect srcRect;
    public Rect dstRect;
    public int mode;
    public PixelData pixels;

    public BitsRecord(int type) {
        this.type = type;
    }
}
