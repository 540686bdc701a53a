package app.style;

import render.output.NameTable;

/** The names a chart colour style part holds, by the positions its reader uses. */
public final class ColorStyleReader
{
	public static final NameTable NAMES = new NameTable("meth", "id", "variation", "extLst");

	private ColorStyleReader()
	{
	}
}
