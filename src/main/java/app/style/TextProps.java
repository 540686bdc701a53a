package app.style;

import java.util.ArrayList;

/** Text properties of a chart element (txPr): body properties, list style and paragraphs. */
public class TextProps
{
	/** The run style every paragraph starts with. */
	public static final String DEFAULT_RUN = "defRPr";

	public BodyProps bodyProps;
	public ListStyle listStyle;
	public ArrayList<Paragraph> paragraphs = new ArrayList<>();

	public BodyProps getOrCreateBody()
	{
		if (bodyProps == null)
			bodyProps = new BodyProps();
		return bodyProps;
	}

	/** A copy that shares no body, list style or paragraph with this one. */
	public TextProps copy()
	{
		TextProps copy = new TextProps();
		if (bodyProps != null)
			copy.getOrCreateBody().attributes.putAll(bodyProps.attributes);
		if (listStyle != null)
		{
			copy.listStyle = new ListStyle();
			copy.listStyle.levels.addAll(listStyle.levels);
		}
		for (Paragraph p : paragraphs)
		{
			Paragraph paragraph = new Paragraph();
			paragraph.text = p.text;
			paragraph.getProps().setStyleRef(p.getProps().styleRef);
			copy.paragraphs.add(paragraph);
		}
		return copy;
	}

	/** The paragraphs' text, a line each. */
	public String getText()
	{
		StringBuilder text = new StringBuilder();
		for (Paragraph p : paragraphs)
		{
			if (text.length() > 0)
				text.append('\n');
			text.append(p.text);
		}
		return text.toString();
	}
}
