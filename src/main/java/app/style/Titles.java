/*
 * Builds a Title that carries the text as its plain value, which getText returns first.
 */
package app.style;

/** Titles made from text. */
public final class Titles
{
	private Titles()
	{
	}

	public static Title fromText(String text)
	{
		Title title = new Title();
		title.setValue(text);
		return title;
	}
}
