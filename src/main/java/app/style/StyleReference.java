package app.style;

/** A reference into the theme's style matrix or fonts (lnRef, fillRef, effectRef, fontRef): its index, modifiers and colour. */
public class StyleReference
{
	public int index;
	public String[] modifiers;
	public DmlColor color;

	/** The reference at the stream: idx as a number (for fontRef see FontIndex), mods, and its colour child. */
	public static StyleReference read(XmlStream stream, ReaderSettings settings)
	{
		StyleReference reference = new StyleReference();
		reference.index = "fontRef".equals(stream.readName()) ? FontIndex.VALUES.parse(stream.getAttribute("idx", ""), 0) : stream.getIntAttribute("idx", 0);
		reference.modifiers = ChartStyleReader.readModifiers(stream);
		reference.color = DmlColorParser.parseColorList(stream, settings);
		return reference;
	}
}
