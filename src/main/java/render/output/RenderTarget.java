package render.output;

/** Where a read picture is to be drawn. */
public interface RenderTarget {
}
