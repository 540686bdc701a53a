package app.style;

/** The values a shape transform starts from: no offset, no size, no rotation. */
public final class TransformDefaults
{
	public static final double X = 0.0;
	public static final double Y = 0.0;
	public static final double ROTATION = 0.0;
}
