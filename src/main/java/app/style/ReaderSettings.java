package app.style;

/** How a part is read: strict or transitional values (see ColorContext), and where warnings go. */
public class ReaderSettings extends ColorContext
{
	public final WarningSink warnings = new WarningSink();

	public boolean isStrict()
	{
		return strict;
	}
}
