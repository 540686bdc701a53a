package app.style;

/** Where the next child box of a text block comes from: its origin (style) and the settings it brings. */
public class ChildContext
{
    public Object origin;
    public Object lineSpec;
    public Object blockSpec;
    /** Children ended so far. */
    public int ended;

    /** Closes the child being built. */
    public void endChild()
    {
        ended++;
    }

    public void copyFrom(ChildContext other)
    {
        origin = other.origin;
        lineSpec = other.lineSpec;
        blockSpec = other.blockSpec;
        ended = other.ended;
    }
}
