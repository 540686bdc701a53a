package app.util;

import render.output.DrawingUtil;
import render.output.Transform2D;

/**
 * A 2-D affine transform: x' = x*a + y*c + e, y' = x*b + y*d + f. The order argument of the
 * combining methods is 0 to apply the new transform first (prepend) and 1 to apply it last
 * (append).
 */
public final class AffineMatrix extends Transform2D
{
	public AffineMatrix()
	{
	}

	public AffineMatrix(float m11, float m12, float m21, float m22, float dx, float dy)
	{
		super(m11, m12, m21, m22, dx, dy);
	}

	public void multiply(AffineMatrix other, int order)
	{
		combine(other, order);
	}

	public void rotate(float degrees, int order)
	{
		double r = Math.toRadians(degrees);
		float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		multiply(new AffineMatrix(cos, sin, -sin, cos, 0, 0), order);
	}

	/** Transforms a point packed as by DrawingUtil.packFloats. */
	public long transform(long point)
	{
		float x = Float.intBitsToFloat((int) point), y = DrawingUtil.unpackY(point);
		return DrawingUtil.packFloats(x * a + y * c + e, x * b + y * d + f);
	}

	/** True when the transform maps the axes onto the axes (no rotation other than by right angles, no shear). */
	public boolean isAxisAligned()
	{
		return (b == 0 && c == 0) || (a == 0 && d == 0);
	}
}
