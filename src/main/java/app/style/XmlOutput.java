package app.style;

/**
 * Collects XML text: empty elements with one val attribute, as colour transforms are written.
 */
public class XmlOutput
{
	public final StringBuilder text = new StringBuilder();

	/** Writes &lt;prefix:name val="value"/&gt;; a null or empty prefix writes the bare name. */
	public void writeValue(String prefix, String name, String value)
	{
		text.append('<');
		if (prefix != null && !prefix.isEmpty())
			text.append(prefix).append(':');
		text.append(name).append(" val=\"").append(value).append("\"/>");
	}

	@Override
	public String toString()
	{
		return text.toString();
	}
}
