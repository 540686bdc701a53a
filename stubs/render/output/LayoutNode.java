package render.output;

import app.style.ScopeKey;

/** Stand-in for the layout engine's laid-out inline node: a document node with its measured box. */
public class LayoutNode extends ScopeKey implements app.style.TextSource
{
    public final Metrics metrics = new Metrics();

    public LayoutNode(int nodeType) { super(nodeType); }

    public Metrics getMetrics() { return metrics; }

    public static class Metrics
    {
        public int width, height, depth;
        public boolean absolute;

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getDepth() { return depth; }

        public boolean isAbsolute() { return absolute; }
    }
}
