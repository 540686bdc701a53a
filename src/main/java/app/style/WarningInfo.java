package app.style;

/** A warning: its code, level and message, in ItemDispatcher.dispatch's order. */
public class WarningInfo
{
	public final int code;
	public final int level;
	public final String message;

	public WarningInfo(int code, int level, String message)
	{
		this.code = code;
		this.level = level;
		this.message = message;
	}
}
