package app.style;

import render.output.WarningLog;

/** A chart part of a package; the messages sent to it are kept in its log. */
public class ChartPart extends WarningLog
{
}
