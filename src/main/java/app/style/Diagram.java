package app.style;

/** A diagram a graphic frame shows: its data model and its colours, style and layout definitions. */
public class Diagram
{
	public DataModel dataModel;
	public ColorsDefinition colorsDefinition;
	public StyleDefinition styleDefinition;
	public LayoutDefinition layoutDefinition;
}
