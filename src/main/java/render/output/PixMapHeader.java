package render.output;

/** The header of a PICT pixel map. */
public class PixMapHeader {
    public int rowBytes;
    public Rect bounds;
    public int packType;
    public int pixelType;
    public int pixelSize;
    public int componentCount;
    public int componentSize;
}
