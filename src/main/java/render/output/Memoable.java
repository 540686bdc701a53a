package render.output;

/** An engine whose whole state can be copied out, and later reset to such a copy. */
public interface Memoable {
    Memoable copy();

    void reset(Memoable other);
}
