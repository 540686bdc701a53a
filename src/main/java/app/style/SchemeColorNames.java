package app.style;

import render.output.StringSwitch;

/**
 * The theme colour slot names of a:schemeClr.
 */
public final class SchemeColorNames
{
	public static final StringSwitch NAMES = new StringSwitch("bg1", "tx1", "bg2", "tx2", "accent1", "accent2",
			"accent3", "accent4", "accent5", "accent6", "hlink", "folHlink", "dk1", "lt1", "dk2", "lt2", "phClr");

	/** The slot index of name, or -1. */
	public static int parse(String name)
	{
		return NAMES.indexOf(name);
	}
}
