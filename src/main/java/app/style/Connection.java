package app.style;

/** A connection (cxn) of a diagram's data model: its id and the points it joins. */
public class Connection
{
	public String id;
	public String sourceId;
	public String targetId;

	public Connection(String id, String sourceId, String targetId)
	{
		this.id = id;
		this.sourceId = sourceId;
		this.targetId = targetId;
	}
}
