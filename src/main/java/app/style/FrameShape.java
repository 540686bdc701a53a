package app.style;

import app.util.AffineMatrix;

/** A shape in a frame that can be rotated (degrees). */
public class FrameShape extends Shape
{
	public double rotation;

	public double getRotation()
	{
		return rotation;
	}

	public AffineMatrix getTransform()
	{
		return transform;
	}
}
