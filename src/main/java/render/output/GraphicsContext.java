package render.output;

/** The graphics context an SVG writer draws nested content with: its options, frame and nesting depth. */
public class GraphicsContext {
    public final SvgOptions options;
    public final RenderFrame frame;
    public final int depth;

    public GraphicsContext(SvgOptions options, RenderFrame frame, int depth) {
        this.options = options;
        this.frame = frame;
        this.depth = depth;
    }
}
