package app.style;

/**
 * A connection (cxn) of a diagram's data model: its id, type and the points it joins, in which
 * order, through which transition points, made by which presentation.
 */
public class Connection
{
	public String id;
	public String sourceId;
	public String targetId;
	public String modelId;
	public int type;
	public int sourceOrder;
	public int destinationOrder;
	public String parentTransitionId;
	public String siblingTransitionId;
	public String presentationId;

	public Connection()
	{
	}

	public Connection(String id, String sourceId, String targetId)
	{
		this.id = id;
		this.sourceId = sourceId;
		this.targetId = targetId;
	}
}
