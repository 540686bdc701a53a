/*
 * Holds the layout bounds of one Shape and derives a transformed size from a packed width and
 * height.
 */
package app.style;

import render.output.DrawingUtil;
import common.Rect;
import java.util.Objects;

/**
 * Bounds information of a shape.
 */
public final class ShapeBounds implements Cloneable
{
    public Rect rect;

    public Rect origRect;

    public double rotation;

    public boolean flipX;
    public boolean flipY;

    /** Width and height packed into a single long. */
    public long packedPos = 0L;

    public float extent;

    public float deleted;

    public Shape shape;

    public EffectList effects;

    /**
     * Starts both rects at Rect.EMPTY. Rotation comes from a FrameShape only, so other shapes keep
     * 0. For kind 1, an axis-aligned FrameShape with rotation below 1, e.g. 0.5, is raised to 1.0,
     * while 2.0 stays.
     */
    public ShapeBounds(final Shape shape)
    {
        Objects.requireNonNull(shape, "shape");
        rect = origRect = Rect.EMPTY;
        this.shape = shape;

        final FrameShape docShape = (FrameShape)((shape instanceof FrameShape) ? shape : null);

        if (docShape != null)
            rotation = docShape.getRotation();
        if (shape.kind == 1)
        {
            extent = (float)shape.getExtent();
            if ((docShape != null) && docShape.getTransform().isAxisAligned() && (docShape.getRotation() < 1))
            {
                rotation = 1.0;
            }
        }
    }

    /**
     * Both branches test the same flip modes, so the result is true for modes 4 and 5 whatever
     * shape.kind is.
     */
    public final boolean isFlippedGroup()
    {
        if (shape.kind == 0) {
            if (shape.geometry.getFlipMode() == 4 || shape.geometry.getFlipMode() == 5)
                return true;
        } else if (shape.geometry.getFlipMode() == 4 || shape.geometry.getFlipMode() == 5)
        	return true;
        return false;
    }

    /** Transforms the packed size through the shape and returns the resulting size, packed. */
    public final long computeBounds()
    {
        // Maps the origin and the far corner (width, height) through shape.transformPoint and
        // returns their difference, packed. For example, a 10 by 5 size under a pure translation
        // by (3, 4) gives corners (3, 4) and (13, 9), so the result is 10 by 5 again.
        final float width = Float.intBitsToFloat((int)packedPos);
        final float height = DrawingUtil.unpackY(packedPos);
        final long p0 = this.shape.transformPoint(DrawingUtil.packFloats(0.0F, 0.0F));
        final long p1 = this.shape.transformPoint(DrawingUtil.packFloats(width + 0.0F, 0.0F + height));
        final float x0 = Float.intBitsToFloat((int)p0);
        final float y0 = DrawingUtil.unpackY(p0);
        final float x1 = Float.intBitsToFloat((int)p1);
        final float y1 = DrawingUtil.unpackY(p1);
        Rect value = new Rect(x0, y0, x1 - x0, y1 - y0);
        return DrawingUtil.packFloats(value.width, value.height);
    }
}
