/*
 * Holds a shape's paragraph texts as a plain list; copies, equality and hash all go by that list's
 * contents.
 */
package app.style;

import java.util.ArrayList;

/** A shape's text body: its paragraphs' text, in order. */
public class TextBody implements Cloneable
{
	public ArrayList<String> items = new ArrayList<>();

	/**
	 * Returns the live list, so a caller's changes alter this body.
	 */
	public ArrayList<String> getItems()
	{
		return items;
	}

	public TextBody copy()
	{
		// The copy gets its own list holding the same strings, so later adds to either stay apart.
		TextBody copy = new TextBody();
		copy.items.addAll(items);
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof TextBody && ((TextBody) o).items.equals(items);
	}

	@Override
	public int hashCode()
	{
		return items.hashCode();
	}
}
