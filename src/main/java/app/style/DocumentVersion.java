package app.style;

/** The version of the application that wrote a document: major in the upper 16 bits. */
public class DocumentVersion
{
	public int value;

	public int getVersion()
	{
		return value;
	}
}
