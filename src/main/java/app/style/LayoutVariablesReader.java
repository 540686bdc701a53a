package app.style;

import java.util.LinkedHashMap;

/** Reads layout variables (presLayoutVars): each variable's val by its element name. */
public final class LayoutVariablesReader
{
	private LayoutVariablesReader()
	{
	}

	public static LinkedHashMap<String, String> read(XmlStream src)
	{
		LinkedHashMap<String, String> variables = new LinkedHashMap<>();
		while (src.readNextChild("presLayoutVars"))
		{
			variables.put(src.getLocalName(), src.getAttribute("val", ""));
			src.skip();
		}
		return variables;
	}
}
