package render.output;

/** An EMF+ pen object: the pen, whether it uses unsupported features, and whether that was told. */
public class PenEntry {
    public Pen pen;
    public boolean unsupported;
    public boolean warned;

    public PenEntry(Pen pen, boolean unsupported) {
        this.pen = pen;
        this.unsupported = unsupported;
    }
}
