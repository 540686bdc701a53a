package app.style;

import render.output.WarningLog;

/** Where a document's reading and conversion warnings go. */
public class WarningSink extends WarningLog
{
	public void warn(WarningInfo info)
	{
		warn(info.level, info.code, info.message);
	}
}
