package app.style;

import render.output.EnumTable;

/** The theme fonts a font reference names: none, major, minor. */
public final class FontIndex
{
	public static final EnumTable VALUES = new EnumTable(new String[] {"none", "major", "minor"}, new int[] {0, 1, 2});

	private FontIndex()
	{
	}
}
