/*
 * A fill style part compared by kind, weight, shading and offset. Its hash is consistent with that
 * equality, and clone2 gives the copy its own shading.
 */
package app.style;

import app.util.ObjectUtil;
import app.util.HashUtil;
import render.output.MathUtil;

public final class FillStyle extends StylePart
        implements Cloneable
{
  public ShadingInfo shading;
  public double weight;
  public int kind;
  public Angle offset = new Angle();

  @Override
  public final StylePart clone2()
  {
    FillStyle clonedStyle;
    try
    {
      clonedStyle = (FillStyle) clone();
    }
    catch (CloneNotSupportedException ex)
    {
      throw new IllegalStateException(ex);
    }
    if (shading != null)
    {
      // Only shading is deep-copied; every other field is copied as Object.clone copies it.
      clonedStyle.shading = shading.copy();
    }
    return clonedStyle;
  }

  @Override
  public final int hashCode()
  {
    int result = 2;
    if (shading != null)
    {
      result ^= shading.hashCode();
    }
    // Null shading leaves the seed 2 unchanged before offset and kind are mixed in. Weight is left
    // out, as equals compares it within a tolerance.
    result ^= HashUtil.hash(offset.value)
            ^ kind;
    return result;
  }

  @Override
  public final int getKind()
  {
    return 2;
  }

  @Override
  public final boolean equals(Object obj)
  {
    // Anything the base equals rejects is unequal here before the cast is reached.
    if (!super.equals(obj))
    {
      return false;
    }
    FillStyle other = (FillStyle) obj;
    // Weight is matched within MathUtil's tolerance, and shading and offset are compared
    // null-aware through ObjectUtil.
    return other.kind == kind
            && MathUtil.nearlyEqual(other.weight, weight)
            && ObjectUtil.areEqual(other.shading, shading)
            && ObjectUtil.areEqual(other.offset, offset);
  }
}
