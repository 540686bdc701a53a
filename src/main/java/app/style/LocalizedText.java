package app.style;

/** A title or description in a language. */
public class LocalizedText
{
	public final String language;
	public final String value;

	public LocalizedText(String language, String value)
	{
		this.language = language;
		this.value = value;
	}
}
