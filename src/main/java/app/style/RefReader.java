package app.style;

import render.output.IntMap;

/** Reads an extension list (extLst): each ext by its position, with its uri and inner XML kept as text. */
public final class RefReader
{
	private RefReader()
	{
	}

	public static IntMap<Ref> readRef(ReaderContext ctx)
	{
		XmlStream src = ctx.stream;
		IntMap<Ref> refs = new IntMap<>(0);
		String name = src.getLocalName();
		int index = 0;
		while (src.readNextChild(name))
		{
			Ref ref = new Ref();
			ref.uri = src.getAttribute("uri", null);
			StringBuilder xml = new StringBuilder();
			String ext = src.getLocalName();
			while (src.readNextChild(ext))
			{
				xml.append('<').append(src.getLocalName()).append("/>");
				src.skip();
			}
			ref.xml = xml.toString();
			refs.put(index, ref, true);
			index++;
		}
		return refs;
	}
}
