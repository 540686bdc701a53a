// Stand-in for the drawing engine's transform stack: the current matrix of a context.
package render.output;

public class TransformStack {
    public final int kind;
    public Object context;
    private final Matrix current = new Matrix();

    public TransformStack(int kind) {
        this.kind = kind;
    }

    public Matrix current() {
        return current;
    }
}
