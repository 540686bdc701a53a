package render.output;

/** An engine whose whole state can be copied out and restored later. */
public interface StateCopyable {
    StateCopyable copy();

    void restoreFrom(StateCopyable other);
}
