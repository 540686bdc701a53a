package app.style;

import java.util.ArrayList;

/** Reads a diagram definition's categories and its localized titles and descriptions. */
public final class CategoryReader
{
	private CategoryReader()
	{
	}

	/** The type of each cat in a catLst. */
	public static String[] readCategories(XmlStream stream)
	{
		ArrayList<String> types = new ArrayList<>();
		while (stream.nextChild("catLst"))
		{
			if ("cat".equals(stream.readName()))
				types.add(stream.getAttribute("type", ""));
			stream.skip();
		}
		return types.toArray(new String[0]);
	}

	/** The lang and val of a title or desc element. */
	public static LocalizedText readLocalizedText(XmlStream stream)
	{
		LocalizedText text = new LocalizedText(stream.getAttribute("lang", ""), stream.getAttribute("val", ""));
		stream.skip();
		return text;
	}
}
