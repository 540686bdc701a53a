package app.style;

import java.util.LinkedHashMap;

/** Reads a diagram point's style element: its attributes by name; its children are skipped. */
public final class StyleReader
{
	private StyleReader()
	{
	}

	public static LinkedHashMap<String, String> read(XmlStream src, ReaderSettings settings)
	{
		LinkedHashMap<String, String> style = new LinkedHashMap<>();
		while (src.hasNext())
			style.put(src.nextName(), src.readValue());
		src.skip();
		return style;
	}
}
