package app.style;

/** Where a part reader is: the pull reader over the part's XML and the theme its colours use. */
public class ReaderContext
{
	public XmlStream stream;
	public Theme theme;
	public ReaderSettings settings = new ReaderSettings();

	public ReaderContext(XmlStream stream)
	{
		this.stream = stream;
	}
}
