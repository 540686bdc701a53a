package app.style;

/** A sheet of the rendered output; its origin packs x (low 32 bits) and y (high 32 bits) in thousandths. */
public class Sheet {
    public long origin;

    public Sheet(long origin) {
        this.origin = origin;
    }

    public long getOrigin() {
        return origin;
    }
}
