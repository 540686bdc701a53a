package app.style;

import render.output.EnumTable;

/** Builds the chart option tables. */
public final class EnumTableFactory
{
	private EnumTableFactory()
	{
	}

	public static EnumTable create(String[] names, int[] codes)
	{
		return new EnumTable(names, codes);
	}
}
