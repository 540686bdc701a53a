package app.style;

/** Number format codes of chart caches. */
public final class FormatParser
{
	private FormatParser()
	{
	}

	/** The code trimmed; no code is the general format. */
	public static String parseFormat(String code)
	{
		return code == null || code.trim().isEmpty() ? "General" : code.trim();
	}
}
