package app.util;

/** A rectangle of float position and size. */
public final class FloatRect
{
	public final float x;
	public final float y;
	public final float width;
	public final float height;

	public FloatRect(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
