package app.style;

/** The axes a plot belongs to, with the document whose style (and file version) they read. */
public class AxisGroup
{
	public StyleSheet style;

	public AxisGroup(StyleSheet style)
	{
		this.style = style;
	}

	public Object getStyle()
	{
		return style;
	}
}
