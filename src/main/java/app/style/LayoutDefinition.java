package app.style;

/** A diagram layout definition (layoutDef), with the relationship id it was loaded from: its default style, sample data and layout node tree. */
public class LayoutDefinition extends DiagramDefinition
{
	public final String relationshipId;
	public String defaultStyle;
	public DataModel sampleData;
	public DataModel styleData;
	public DataModel colorData;
	public LayoutNodeDefinition layoutNode;

	public LayoutDefinition(String relationshipId)
	{
		this.relationshipId = relationshipId;
	}
}
