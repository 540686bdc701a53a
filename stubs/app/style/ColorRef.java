package app.style;

/** Stand-in for the render engine's colour reference of a node: an index into its colour table. */
public class ColorRef {
    public final int index;

    public ColorRef(int index) {
        this.index = index;
    }
}
