package app.style;

import render.output.IntMap;

/**
 * A chart text (tx): rich text, a plain value, or a reference with its cached text. sourceType is
 * 1 for rich text and 0 for a formula.
 */
public class Title
{
	public IntMap<Ref> ref;
	public int sourceType = -1;
	public RichText rich;
	public StrRef strRef;
	public DirectedText formula;
	public String value;

	public void setValue(String value)
	{
		this.value = value;
	}

	/** The plain value, else the rich text, else the reference's first cached label. */
	public String getText()
	{
		if (value != null)
			return value;
		if (rich != null)
			return rich.getText();
		if (strRef != null)
			for (CachePoint point : strRef.cache)
				return point.getLabel();
		return null;
	}
}
