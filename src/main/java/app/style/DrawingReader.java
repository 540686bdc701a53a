package app.style;

import render.output.NameTable;

/** The element a diagram drawing part holds its shapes in. */
public final class DrawingReader
{
	public static final NameTable NAMES = new NameTable("spTree");

	private DrawingReader()
	{
	}
}
