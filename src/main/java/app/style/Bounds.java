/*
 * Holds a laid-out rectangle's position and size as four public, mutable ints that the constructor
 * sets.
 */
package app.style;

/** A laid-out rectangle, in layout units. */
public class Bounds
{
    public int left;
    public int top;
    public int width;
    public int height;

    public Bounds(int left, int top, int width, int height)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
