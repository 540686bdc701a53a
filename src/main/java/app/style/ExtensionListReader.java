package app.style;

import java.util.ArrayList;

/** Reads an extension list (extLst): the uri of each ext, whose content is skipped. */
public final class ExtensionListReader
{
	private ExtensionListReader()
	{
	}

	public static ArrayList<String> read(ReaderContext ctx)
	{
		XmlStream src = ctx.stream;
		ArrayList<String> uris = new ArrayList<>();
		while (src.readNextChild("extLst"))
		{
			if ("ext".equals(src.getLocalName()))
				uris.add(src.getAttribute("uri", ""));
			src.skip();
		}
		return uris;
	}
}
