// Stand-in for the drawing engine's output-device base: the calls a page's drawing is played as.
package render.output;

public abstract class GraphicsEngine {
    public TransformStack transformStack;
    private final Object context = new Object();

    /** The drawing context that transform stacks and forms are resolved in. */
    public Object getContext() {
        return context;
    }

    public abstract void beginPage(Page page);

    public abstract void endPage(Page page);

    public abstract void beginFill(ClipRegion path);

    public abstract void endClip(ClipRegion path);

    public abstract void paintPath(PathShape path);

    public abstract void drawForm(FormDraw form);

    public abstract void drawText(TextDraw text);
}
