package app.style;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Pull reader over one XML part, handing on to the platform's XmlPullParser (namespace aware, so
 * names are local names). It starts on the root element.
 */
public class XmlStream
{
	public final XmlPullParser parser;

	public XmlStream(Reader text)
	{
		try
		{
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			parser = factory.newPullParser();
			parser.setInput(text);
			parser.nextTag();
		}
		catch (XmlPullParserException | IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public XmlStream(String xml)
	{
		this(new StringReader(xml));
	}

	public XmlStream(InputStream stream)
	{
		this(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8));
	}

	public String getLocalName()
	{
		return parser.getName();
	}

	public String getAttribute(String name, String defaultValue)
	{
		String value = parser.getAttributeValue(null, name);
		return value == null ? defaultValue : value;
	}

	public int getIntAttribute(String name, int defaultValue)
	{
		String value = parser.getAttributeValue(null, name);
		return value == null ? defaultValue : Integer.parseInt(value.trim());
	}

	public double getDoubleAttribute(String name, double defaultValue)
	{
		String value = parser.getAttributeValue(null, name);
		return value == null ? defaultValue : Double.parseDouble(value.trim());
	}

	/**
	 * Moves to the next child element of the element named parent. False at the end of parent.
	 * Each child read must end on its own end tag (skip() does that).
	 */
	public boolean readNextChild(String parent)
	{
		try
		{
			for (;;)
			{
				int event = parser.next();
				if (event == XmlPullParser.START_TAG)
					return true;
				if (event == XmlPullParser.END_DOCUMENT)
					return false;
				if (event == XmlPullParser.END_TAG && parser.getName().equals(parent))
					return false;
			}
		}
		catch (XmlPullParserException | IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** From a start tag, moves to its matching end tag. */
	public void skip()
	{
		try
		{
			if (parser.getEventType() != XmlPullParser.START_TAG)
				return;
			int depth = 1;
			while (depth > 0)
			{
				int event = parser.next();
				if (event == XmlPullParser.START_TAG)
					depth++;
				else if (event == XmlPullParser.END_TAG)
					depth--;
				else if (event == XmlPullParser.END_DOCUMENT)
					return;
			}
		}
		catch (XmlPullParserException | IOException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
