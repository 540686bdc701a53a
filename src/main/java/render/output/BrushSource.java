package render.output;

/** Makes the brush (fill) of a shape. */
public interface BrushSource {
    Object createBrush();
}
