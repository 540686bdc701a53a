/*
 * Immutable float rectangle: all four fields are final and set once in the constructor, and EMPTY
 * is one shared instance at the origin with zero width and height.
 */
package common;

/** A rectangle of float position and size. */
public final class Rect
{
	public static final Rect EMPTY = new Rect(0, 0, 0, 0);

	public final float x;
	public final float y;
	public final float width;
	public final float height;

	public Rect(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
