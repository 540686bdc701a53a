package model;

import app.style.LayoutSource;

/** Stand-in for the diagram engine's layout, made from the definition it is laid out by. */
public class Layout
{
	public final LayoutSource source;

	public Layout(LayoutSource source)
	{
		this.source = source;
	}

	public static Layout create(LayoutSource source)
	{
		return new Layout(source);
	}
}
