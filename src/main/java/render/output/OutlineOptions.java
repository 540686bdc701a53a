package render.output;

/** Options of the stroke outliner: the stroke and three switches. */
public final class OutlineOptions {
    public final StrokeStyle stroke;
    public final boolean closeFigures;
    public final boolean fill;
    public final boolean flatten;

    public OutlineOptions(StrokeStyle stroke, boolean closeFigures, boolean fill, boolean flatten) {
        this.stroke = stroke;
        this.closeFigures = closeFigures;
        this.fill = fill;
        this.flatten = flatten;
    }
}
