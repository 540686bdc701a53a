/*
 * Holds a shape's position, size, mirror orientation and shear angle, and derives matrices, bounds
 * and a center from them. Points are passed as longs packed by DrawingUtil, with x in the low 32
 * bits read through Float.intBitsToFloat. Both the rotation matrix and scale work about the center
 * (x + width/2, y + height/2) by translating to the origin, transforming and translating back.
 */
package app.style;

import app.util.AffineMatrix;
import render.output.DrawingUtil;
import common.Rect;
import render.output.MathUtil;

public class ShapeTransform
{
  public double x;
  public double y;
  public double width;
  public double height;

  /**
   * Zero means unset, and getPackedBounds then falls back to half the width and height; copyTo
   * does not copy this field.
   */
  public long cachedBounds = 0L;

  // flip state
  public boolean flipped;

  public int orientation = 0;

  public Angle shear = new Angle();

  static
  {
    // The instance is discarded; only its construction matters, and it runs once, when this class
    // initializes.
    new TransformDefaults();
  }

  public final boolean isSameAs(ShapeTransform other)
  {
    // Compares doubles within MathUtil's tolerance; cachedBounds is not compared.
    return other.orientation == orientation
            && other.flipped == flipped && MathUtil.nearlyEqual(other.height, height)
            && MathUtil.nearlyEqual(other.shear.value, shear.value)
            && MathUtil.nearlyEqual(other.width, width)
            && MathUtil.nearlyEqual(other.x, x)
            && MathUtil.nearlyEqual(other.y, y);
  }

  public void translate(float deltaX, float deltaY)
  {
    this.x = this.x + deltaX;
    this.y = this.y + deltaY;
  }

  public final long getCenter()
  {
    return DrawingUtil.packFloats(
            (float) (x + width / 2.0),
            (float) (y + height / 2.0));
  }

  public final void copyTo(ShapeTransform other)
  {
    other.orientation = orientation;
    other.height = height;
    // The shear value is copied into a new Angle, so each transform holds its own shear object.
    other.shear = new Angle(shear.value);
    other.flipped = flipped;
    other.width = width;
    other.x = x;
    other.y = y;
  }

  public final void setPackedPosition(long packed)
  {
    x = Float.intBitsToFloat((int) packed);
    y = DrawingUtil.unpackY(packed);
  }

  public float getScaleX()
  {
    // Fixed at 1 in this class; this method and getScaleY can be overridden.
    return 1.0f;
  }

  public float getScaleY()
  {
    return 1.0f;
  }

  public ShapeTransform copy()
  {
    ShapeTransform copy = new ShapeTransform();
    copyTo(copy);
    return copy;
  }

  public AffineMatrix toTransform()
  {
    return new AffineMatrix(1.0f, 0.0f, 0.0f, 1.0f, (float) x, (float) y);
  }

  public AffineMatrix toRotatedMatrix()
  {
    AffineMatrix matrix = toTransform();
    matrix.multiply(getRotationMatrix(), 1);
    return matrix;
  }

  public final long getPackedBounds()
  {
    if (DrawingUtil.isZeroPoint(cachedBounds))
    {
      return DrawingUtil.packFloats(
              (float) (width / 2.0),
              (float) (height / 2.0));
    }
    return cachedBounds;
  }

  public final long getPackedCenter()
  {
    // Packs x and y themselves, the same origin used by toTransform and getBoundsRect, not the
    // center.
    return DrawingUtil.packFloats((float) x, (float) y);
  }

  public final AffineMatrix getRotationMatrix()
  {
    // move to origin
    AffineMatrix matrix = new AffineMatrix();
    long pivot = getCenter();
    matrix.translate(
            -Float.intBitsToFloat((int) pivot),
            -DrawingUtil.unpackY(pivot),
            1
    );
    // mirror around pivot center
    matrix.scale(
            orientation == 1 || orientation == 3 ? -1.0f : 1.0f,
            orientation == 2 || orientation == 3 ? -1.0f : 1.0f,
            1
    );
    // apply angle around pivot center
    matrix.rotate((float) shear.toDegrees(),
            1
    );
    // move back from origin
    matrix.translate(
            Float.intBitsToFloat((int) pivot),
            DrawingUtil.unpackY(pivot),
            1
    );
    return matrix;
  }

  public final Rect getBoundsRect()
  {
    return new Rect(
            (float) x, (float) y,
            (float) width, (float) height);
  }

  public void scale(double scaleX, double scaleY)
  {
    // Example: with x=10, y=10 and width and height 20, scaling by 2 about the center (20,20)
    // moves the origin to (0,0) and makes the size 40, so the center stays at (20,20).
    AffineMatrix matrix = new AffineMatrix();
    // scale around pivot
    long pivot = getCenter();
    matrix.translate(
            -Float.intBitsToFloat((int) pivot),
            -DrawingUtil.unpackY(pivot),
            1
    );
    matrix.scale(
            (float) scaleX, (float) scaleY,
            1);
    matrix.translate(
            Float.intBitsToFloat((int) pivot),
            DrawingUtil.unpackY(pivot),
            1
    );
    // update position and dimensions
    setPackedPosition(
            matrix.transform(getPackedCenter()));
    width *= scaleX;
    height *= scaleY;
  }
}
