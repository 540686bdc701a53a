/*
 * Holds a shape's visual style as paint values plus line, shadow, transform and opacity numbers.
 * It provides a shallow copy, a check against defaults and an equality that tolerates small
 * floating-point differences.
 */
package app.style;

import app.util.HashUtil;
import render.output.MathUtil;
import app.util.ObjectUtil;

public class ShapeStyle extends StyleElement implements Cloneable
{
	public boolean visible;
	public double lineWidth;
	public StyleValue fillPaint;
	public double shadowOffset;
	public StyleValue lineStyle;
	public StyleValue shadowPaint;
	public int lineCap;
	public double scaleX;
	public double scaleY;
	public double rotation;
	public double skewX;
	public double skewY;
	public double opacity;
	public StyleValue glowRadius;

	public ShapeStyle()
	{
		this.fillPaint = new StyleValue();
		this.lineCap = 7;
		this.lineStyle = new StyleValue();
		this.shadowPaint = new StyleValue();
		this.scaleX = 1.0;
		this.scaleY = 1.0;
		this.visible = true;
		this.skewX = 1.0;
		this.skewY = 1.0;
		this.glowRadius = new StyleValue(5400000.0);
	}

	@Override
	public final StyleElement copy()
	{
		ShapeStyle clone;
		try
		{
			// Object.clone copies fields only, so the clone shares the four StyleValue objects
			// with this style, and a change made to one through either style shows in both.
			clone = (ShapeStyle) this.clone();
		}
		catch (CloneNotSupportedException ex)
		{
			throw new IllegalStateException(ex);
		}
		return clone;
	}

	@Override
	public int hashCode()
	{
		// Hashes only visible and lineCap. The other fields are left out (equals compares the
		// doubles within a tolerance), so equal styles still hash alike.
		return 7 ^ (Boolean.hashCode(this.visible) ^ this.lineCap);
	}

	@Override
	public final int getKind()
	{
		return 7;
	}

	public final boolean isDefault()
	{
		// The StyleValue fields are resolved first so MathUtil.areDefault receives plain values
		// alongside the numbers.
		return MathUtil.areDefault(this.lineWidth, this.fillPaint.resolve(), this.shadowOffset, this.lineStyle.resolve(), this.shadowPaint.resolve(), this.scaleX, this.scaleY, this.rotation, this.skewX, this.skewY, this.opacity, this.glowRadius.resolve());
	}

	@Override
	public boolean equals(Object object)
	{
		// The cast below relies on super.equals having already returned false for null and for
		// objects that are not ShapeStyle.
		if (!super.equals(object))
		{
			return false;
		}
		ShapeStyle shapeStyle = (ShapeStyle) object;
		// The flag and the cap compare exactly, the doubles within MathUtil.nearlyEqual's
		// tolerance, and the StyleValue fields through ObjectUtil.areEqual.
		return shapeStyle.visible == this.visible && shapeStyle.lineCap == this.lineCap && MathUtil.nearlyEqual(shapeStyle.lineWidth, this.lineWidth) && MathUtil.nearlyEqual(shapeStyle.shadowOffset, this.shadowOffset) && MathUtil.nearlyEqual(shapeStyle.scaleX, this.scaleX) && MathUtil.nearlyEqual(shapeStyle.scaleY, this.scaleY) && MathUtil.nearlyEqual(shapeStyle.rotation, this.rotation) && MathUtil.nearlyEqual(shapeStyle.skewX, this.skewX) && MathUtil.nearlyEqual(shapeStyle.skewY, this.skewY) && MathUtil.nearlyEqual(shapeStyle.opacity, this.opacity) && ObjectUtil.areEqual(shapeStyle.fillPaint, this.fillPaint) && ObjectUtil.areEqual(shapeStyle.glowRadius, this.glowRadius) && ObjectUtil.areEqual(shapeStyle.lineStyle, this.lineStyle) && ObjectUtil.areEqual(shapeStyle.shadowPaint, this.shadowPaint);
	}
}
