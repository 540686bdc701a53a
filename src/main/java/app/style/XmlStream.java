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
	/** The package part read, when the stream was opened on one. */
	public common.PackagePart part;
	/** Where reportError sends warnings; none are kept without it. */
	public ReaderSettings settings;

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

	/** A part's bytes in the charset; a PackagePart.Data stream also tells the part. */
	public XmlStream(java.io.InputStream data, java.nio.charset.Charset charset, int mode, ReaderSettings settings)
	{
		this(new java.io.InputStreamReader(data, charset));
		this.part = data instanceof common.PackagePart.Data ? ((common.PackagePart.Data) data).part : null;
		this.settings = settings;
	}

	/** The path of the part read, or null. */
	public String getPath()
	{
		return part == null ? null : part.path;
	}

	/** A warning to the settings' sink, in ItemDispatcher.dispatch's order. */
	public void reportError(int code, int level, String message)
	{
		if (settings != null)
			ItemDispatcher.dispatch(code, level, message, settings.warnings);
	}

	/** The pull-reader names the graphic frame parser uses. */
	public String readName()
	{
		return getLocalName();
	}

	public boolean isStart(String parent, int depth)
	{
		return readNextChild(parent);
	}

	public boolean nextChild(String parent)
	{
		return readNextChild(parent);
	}

	public void endAttributes()
	{
		endElement();
	}

	public String getText()
	{
		return readText();
	}

	/** The attribute's value, or null when it is missing. */
	public String readAttribute(String name, ReaderSettings settings)
	{
		return getAttribute(name, null);
	}

	/** The attribute visited by hasNext(); -1 outside the attribute pass. */
	private int attribute = -1;

	/** The visited attribute's local name in an attribute pass, else the element's. */
	public String getLocalName()
	{
		return attribute >= 0 ? parser.getAttributeName(attribute) : parser.getName();
	}

	/** The visited attribute's prefix in an attribute pass, else the element's. */
	public String getPrefix()
	{
		return attribute >= 0 ? parser.getAttributePrefix(attribute) : parser.getPrefix();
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

	public boolean getBoolAttribute(String name, boolean defaultValue)
	{
		String value = parser.getAttributeValue(null, name);
		return value == null ? defaultValue : isTrue(value);
	}

	private static boolean isTrue(String value)
	{
		value = value.trim();
		return value.equals("1") || value.equalsIgnoreCase("true") || value.equalsIgnoreCase("on");
	}

	/** The namespace URI of the current element. */
	public String currentNamespace()
	{
		return parser.getNamespace();
	}

	/**
	 * Visits the attributes of the current element one by one: true while there is another. At
	 * the end the attribute pass is over.
	 */
	public boolean hasNext()
	{
		attribute++;
		if (attribute < parser.getAttributeCount())
			return true;
		attribute = -1;
		return false;
	}

	public String nextName()
	{
		return getLocalName();
	}

	public String readValue()
	{
		return parser.getAttributeValue(attribute);
	}

	public int readInt()
	{
		return Integer.parseInt(readValue().trim());
	}

	public boolean readFlag()
	{
		return isTrue(readValue());
	}

	/** Ends the attribute pass. */
	public void endElement()
	{
		attribute = -1;
	}

	/** The text of the current element, ending on its end tag. */
	public String readText()
	{
		try
		{
			attribute = -1;
			return parser.nextText();
		}
		catch (XmlPullParserException | IOException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Moves to the next child element of the element named parent. False at the end of parent.
	 * Each child read must end on its own end tag (skip() does that).
	 */
	public boolean readNextChild(String parent)
	{
		attribute = -1;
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

	/** The attribute pass under the names the diagram reader uses. */
	public boolean nextAttribute()
	{
		return hasNext();
	}

	public boolean moveToNextAttribute(boolean namespaces)
	{
		return hasNext();
	}

	public void moveToElement()
	{
		endElement();
	}

	public String getValue()
	{
		return readValue();
	}

	public int getIntValue()
	{
		return readInt();
	}

	public boolean getBooleanValue()
	{
		return readFlag();
	}

	/** readNextChild under the diagram reader's name; the depth is not needed. */
	public boolean nextChild(String parent, int depth)
	{
		return readNextChild(parent);
	}
}
