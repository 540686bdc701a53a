package app.style;

import java.util.ArrayList;

/** Reads DrawingML colour elements (see DmlColorParser) with the settings' strictness. */
public class ColorReader
{
	public final XmlStream stream;
	public final ReaderSettings settings;

	public ColorReader(XmlStream stream, ReaderSettings settings)
	{
		this.stream = stream;
		this.settings = settings;
	}

	/** The colour element at the stream; null, reported and skipped when it is no colour. */
	public static DmlColor readColor(XmlStream stream, ReaderSettings settings)
	{
		return DmlColorParser.parseColor(stream, settings);
	}

	/** The colour children of the current element, in order; other children are dropped. */
	public DmlColor[] readColors()
	{
		ArrayList<DmlColor> colors = new ArrayList<>();
		String name = stream.readName();
		while (stream.nextChild(name))
		{
			DmlColor color = readColor(stream, settings);
			if (color != null)
				colors.add(color);
		}
		return colors.toArray(new DmlColor[0]);
	}
}
