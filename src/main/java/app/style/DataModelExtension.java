package app.style;

/** A diagram data model's extension naming the relationship of its drawing part. */
public class DataModelExtension
{
	public final String relationshipId;

	public DataModelExtension(String relationshipId)
	{
		this.relationshipId = relationshipId;
	}
}
