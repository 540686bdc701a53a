package app.style;

import java.util.List;

/** Adds a title or description element to a list. */
public final class LocalizedTextReader
{
	private LocalizedTextReader()
	{
	}

	public static void readInto(XmlStream stream, List<LocalizedText> list)
	{
		list.add(CategoryReader.readLocalizedText(stream));
	}
}
