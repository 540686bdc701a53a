/*
 * Adds a text body, text style, geometry and hidden flag to a PropertyBlock of entries, with a
 * deep copy and value equality. The text getters create empty parts on first use, and equals and
 * hashCode call them, so comparing or hashing can attach a new TextBody and TextStyle to an object
 * that had none. Entries take part in copying but not in equals or hashCode.
 */
package app.style;

import render.output.PropertyBlock;
import app.util.HashUtil;
import app.util.ObjectUtil;

public final class ShapeAttributes extends PropertyBlock implements Cloneable
{
	public TextBody textBody;
	public TextStyle textStyle;
	public Geometry geometry;
	public boolean hidden;

	/**
	 * Text body, text style and geometry are copied when present, and entries is replaced by
	 * copyEntries() instead of keeping the reference Object.clone copied.
	 */
	public final ShapeAttributes copy()
	{
		ShapeAttributes shapeAttributes;
		try
		{
			shapeAttributes = (ShapeAttributes) this.clone();
		}
		catch (CloneNotSupportedException ex)
		{
			// Object.clone throws this only when Cloneable is missing, which this class declares,
			// so it is rethrown unchecked.
			throw new IllegalStateException(ex);
		}
		if (this.textBody != null)
		{
			shapeAttributes.textBody = this.textBody.copy();
		}
		if (this.textStyle != null)
		{
			shapeAttributes.textStyle = this.textStyle.copy();
		}
		if (this.geometry != null)
		{
			shapeAttributes.geometry = this.geometry.copy();
		}
		shapeAttributes.entries = this.copyEntries();
		return shapeAttributes;
	}

	public ShapeAttributes()
	{
		this(false);
	}

	public ShapeAttributes(final boolean hidden)
	{
		super(6);
		this.hidden = hidden;
	}

	public final TextStyle getTextStyle()
	{
		if (this.textStyle == null)
		{
			this.textStyle = new TextStyle();
		}
		return this.textStyle;
	}

	public final TextBody getTextBody()
	{
		if (this.textBody == null)
		{
			this.textBody = new TextBody();
		}
		return this.textBody;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (o == this)
		{
			return true;
		}
		if (!ObjectUtil.isSameType(this, o))
		{
			return false;
		}
		final ShapeAttributes shapeAttributes = (ShapeAttributes) o;
		// Text body and style are read through the lazy getters on both objects, while geometry is
		// compared directly and may be null on either side.
		return shapeAttributes.hidden == this.hidden && ObjectUtil.areEqual(shapeAttributes.getTextBody(), this.getTextBody()) && ObjectUtil.areEqual(shapeAttributes.getTextStyle(), this.getTextStyle()) && ObjectUtil.areEqual(shapeAttributes.geometry, this.geometry);
	}

	@Override
	public final int hashCode()
	{
		// Uses the same getters as equals so equal objects hash alike; a null geometry simply
		// contributes nothing to the XOR.
		int hash = this.getTextBody().hashCode() ^ this.getTextStyle().hashCode();
		if (this.geometry != null)
		{
			hash ^= this.geometry.hashCode();
		}
		return hash ^ HashUtil.hash(this.hidden);
	}
}
