package app.style;

import java.util.ArrayList;

/**
 * Base of the part readers: records the elements they do not know.
 */
public class XmlReaderBase
{
	public static final ArrayList<String> unknownElements = new ArrayList<>();

	public static void reportUnknown(XmlStream reader)
	{
		unknownElements.add(reader.getLocalName());
	}
}
