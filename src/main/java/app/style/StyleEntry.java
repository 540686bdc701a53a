package app.style;

/** A connection of a diagram's data model: its id and the points it joins. */
public class StyleEntry
{
	public String id;
	public String sourceId;
	public String targetId;

	public StyleEntry(String id, String sourceId, String targetId)
	{
		this.id = id;
		this.sourceId = sourceId;
		this.targetId = targetId;
	}
}
