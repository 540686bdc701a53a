package app.style;

import render.output.WarningLog;

/** Stand-in for the RTF reader's caller that collects its warnings. */
public class ParentGroup extends WarningLog
{
}
