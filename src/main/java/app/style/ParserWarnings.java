package app.style;

import render.output.MessageFormat;

/** Warnings for names a part reader does not expect. */
public final class ParserWarnings
{
	private ParserWarnings()
	{
	}

	/** Reports the attribute or element at the stream. */
	public static void reportUnexpected(XmlStream stream)
	{
		stream.reportError(16777216, 2, MessageFormat.format("Tag or attribute with name '{0}' is unexpected.", stream.readName()));
	}

	/** Reports the element at the stream and skips it. */
	public static void skipUnexpected(XmlStream stream)
	{
		reportUnexpected(stream);
		stream.skip();
	}
}
