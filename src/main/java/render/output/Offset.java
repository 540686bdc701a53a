package render.output;

/** An x, y offset. */
public class Offset {
    public long x;
    public long y;

    public Offset(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
