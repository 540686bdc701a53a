package app.style;

import app.util.AffineMatrix;

/** A shape in a frame that can be rotated (degrees). */
public class FrameShape extends Shape
{
	public double rotation;
	public MutableDocument document;
	public byte frameKind;

	public FrameShape()
	{
	}

	/** A frame of the document; the graphic frame parser makes its frames with kind 0. */
	public FrameShape(MutableDocument document, byte frameKind)
	{
		this.document = document;
		this.frameKind = frameKind;
		this.kind = 1;
	}

	public double getRotation()
	{
		return rotation;
	}

	public AffineMatrix getTransform()
	{
		return transform;
	}
}
