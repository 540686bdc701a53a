package app.style;

import java.util.LinkedHashMap;

/** Reads a shape style (style): its style references by element name (lnRef, fillRef, effectRef, fontRef). */
public final class ShapeStyleReader
{
	private ShapeStyleReader()
	{
	}

	public static LinkedHashMap<String, StyleReference> read(XmlStream stream, ReaderSettings settings)
	{
		LinkedHashMap<String, StyleReference> references = new LinkedHashMap<>();
		String name = stream.readName();
		while (stream.nextChild(name))
			references.put(stream.readName(), StyleReference.read(stream, settings));
		return references;
	}
}
