package model;

import app.style.StyleDocument;
import app.style.StyleFilter;
import app.style.StyleSheet2;
import java.util.ArrayList;

/**
 * Stand-in for the diagram engine's style query context: the data model it looks in, and the
 * points under a given point that a filter lets through.
 */
public class StyleContext
{
	public final StyleDocument document;

	public StyleContext(StyleDocument document)
	{
		this.document = document;
	}

	/** A context over the same data model. */
	public StyleContext(StyleContext other)
	{
		this(other.document);
	}

	/** The point and the points below it, in document order, that the filter accepts. */
	public ArrayList<StyleSheet2> findStyles(StyleFilter filter, StyleSheet2 sheet)
	{
		ArrayList<StyleSheet2> found = new ArrayList<>();
		for (StyleSheet2 point : document.points)
			for (StyleSheet2 up = point; up != null; up = up.parent)
				if (up == sheet)
				{
					if (filter == null || filter.accepts(point))
						found.add(point);
					break;
				}
		return found;
	}
}
