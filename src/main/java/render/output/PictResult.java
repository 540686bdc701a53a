package render.output;

/** A read PICT: its shapes and its frame. */
public final class PictResult {
    public final ShapeContainer shapes;
    public final Rect frame;

    public PictResult(ShapeContainer shapes, Rect frame) {
        this.shapes = shapes;
        this.frame = frame;
    }
}
