package render.output;

/** A block's background fill: fill type 0 is a solid colour. */
public final class FillStyle {
    public int fillType = -1;
    public Color color;
    public boolean dirty;

    public void markDirty() {
        dirty = true;
    }
}
