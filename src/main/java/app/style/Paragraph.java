package app.style;

/** A text paragraph: its run properties and its text. */
public class Paragraph
{
	/** Paragraph run properties: the style they start from. */
	public static class Props
	{
		public String styleRef;

		public void setStyleRef(String styleRef)
		{
			this.styleRef = styleRef;
		}
	}

	private final Props props = new Props();
	public String text = "";

	public Props getProps()
	{
		return props;
	}
}
