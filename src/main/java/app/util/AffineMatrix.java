package app.util;

import render.output.DrawingUtil;

/**
 * A 2-D affine transform: x' = x*m11 + y*m21 + dx, y' = x*m12 + y*m22 + dy. The order argument
 * of the combining methods is 0 to apply the new transform first (prepend) and 1 to apply it last
 * (append).
 */
public final class AffineMatrix
{
	public float m11 = 1, m12, m21, m22 = 1, dx, dy;

	public AffineMatrix()
	{
	}

	public AffineMatrix(float m11, float m12, float m21, float m22, float dx, float dy)
	{
		this.m11 = m11;
		this.m12 = m12;
		this.m21 = m21;
		this.m22 = m22;
		this.dx = dx;
		this.dy = dy;
	}

	public void multiply(AffineMatrix other, int order)
	{
		AffineMatrix a = order == 1 ? this : other;
		AffineMatrix b = order == 1 ? other : this;
		float n11 = a.m11 * b.m11 + a.m12 * b.m21;
		float n12 = a.m11 * b.m12 + a.m12 * b.m22;
		float n21 = a.m21 * b.m11 + a.m22 * b.m21;
		float n22 = a.m21 * b.m12 + a.m22 * b.m22;
		float ndx = a.dx * b.m11 + a.dy * b.m21 + b.dx;
		float ndy = a.dx * b.m12 + a.dy * b.m22 + b.dy;
		m11 = n11;
		m12 = n12;
		m21 = n21;
		m22 = n22;
		dx = ndx;
		dy = ndy;
	}

	public void translate(float x, float y, int order)
	{
		multiply(new AffineMatrix(1, 0, 0, 1, x, y), order);
	}

	public void scale(float x, float y, int order)
	{
		multiply(new AffineMatrix(x, 0, 0, y, 0, 0), order);
	}

	public void rotate(float degrees, int order)
	{
		double r = Math.toRadians(degrees);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		multiply(new AffineMatrix(c, s, -s, c, 0, 0), order);
	}

	/** Transforms a point packed as by DrawingUtil.packFloats. */
	public long transform(long point)
	{
		float x = Float.intBitsToFloat((int) point), y = DrawingUtil.unpackY(point);
		return DrawingUtil.packFloats(x * m11 + y * m21 + dx, x * m12 + y * m22 + dy);
	}

	/** True when the transform maps the axes onto the axes (no rotation other than by right angles, no shear). */
	public boolean isAxisAligned()
	{
		return (m12 == 0 && m21 == 0) || (m11 == 0 && m22 == 0);
	}
}
