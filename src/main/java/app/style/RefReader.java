/*
 * Reads an extension list into a map from each ext's position to a Ref holding its uri and its
 * children rewritten as XML text. readRef walks the ext elements through XmlStream, while
 * appendElement recursively writes each child straight from the underlying pull parser, escaping
 * attribute values and text.
 */
package app.style;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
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
		// Each pass moves to the next ext child of the list; index counts them from 0, so the
		// third ext is stored under key 2.
		while (src.readNextChild(name))
		{
			Ref ref = new Ref();
			ref.uri = src.getAttribute("uri", null);
			StringBuilder xml = new StringBuilder();
			String ext = src.getLocalName();
			while (src.readNextChild(ext))
			{
				// appendElement leaves the parser on the child's end tag, which lets readNextChild
				// continue from there to the next sibling.
				appendElement(src.parser, xml);
			}
			ref.xml = xml.toString();
			refs.put(index, ref, true);
			index++;
		}
		return refs;
	}

	/** Writes the element the parser is on, with its attributes, text and children, ending on its end tag. */
	private static void appendElement(XmlPullParser parser, StringBuilder xml)
	{
		try
		{
			String name = qualifiedName(parser.getPrefix(), parser.getName());
			xml.append('<').append(name);
			for (int i = 0; i < parser.getAttributeCount(); i++)
				xml.append(' ').append(qualifiedName(parser.getAttributePrefix(i), parser.getAttributeName(i)))
					.append("=\"").append(XmlWriter.escape(parser.getAttributeValue(i))).append('"');
			// An end tag right after the start tag means the element has no content, so it is
			// written self-closing.
			int event = parser.next();
			if (event == XmlPullParser.END_TAG)
			{
				xml.append("/>");
				return;
			}
			xml.append('>');
			// Stops at this element's own end tag, because nested calls consume their children's
			// end tags; events other than start tags and text, such as comments, are dropped.
			for (; event != XmlPullParser.END_TAG && event != XmlPullParser.END_DOCUMENT; event = parser.next())
			{
				if (event == XmlPullParser.START_TAG)
					appendElement(parser, xml);
				else if (event == XmlPullParser.TEXT)
					xml.append(XmlWriter.escape(parser.getText()));
			}
			xml.append("</").append(name).append('>');
		}
		catch (XmlPullParserException | IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String qualifiedName(String prefix, String name)
	{
		// A name without a namespace prefix stays bare.
		return prefix == null ? name : prefix + ":" + name;
	}
}
