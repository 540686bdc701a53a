package render.output;

/** A fill. type: 0 solid, 1 hatch, 2 texture, 3 linear gradient, 4 path gradient. */
public abstract class Brush {
    public final int type;

    protected Brush(int type) {
        this.type = type;
    }
}
