/*
 * A cache point at an index that holds text, and the same text serves as both its label and its
 * value.
 */
package app.style;

/** A cached text point. */
public class LabelPoint extends CachePoint
{
	public String text;

	public LabelPoint(int index, String text)
	{
		super(index, 1);
		this.text = text;
	}

	@Override
	public String getLabel()
	{
		return text;
	}

	@Override
	public Object getValue()
	{
		return text;
	}
}
