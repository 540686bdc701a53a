package app.style;

import common.ExtensionCollection;

/** Reads an extension list (extLst): the uri of each ext; a diagram data-model extension's content is read, any other is skipped. */
public final class ExtensionListReader
{
	private ExtensionListReader()
	{
	}

	public static ExtensionCollection read(ReaderContext ctx)
	{
		XmlStream src = ctx.stream;
		ExtensionCollection extensions = new ExtensionCollection();
		while (src.readNextChild("extLst"))
		{
			if (!"ext".equals(src.getLocalName()))
			{
				src.skip();
				continue;
			}
			String uri = src.getAttribute("uri", "");
			extensions.add(uri);
			while (src.readNextChild("ext"))
			{
				if ("dataModelExt".equals(src.getLocalName()))
					extensions.read.put(uri, new DataModelExtension(src.getAttribute("relId", null)));
				src.skip();
			}
		}
		return extensions;
	}
}
