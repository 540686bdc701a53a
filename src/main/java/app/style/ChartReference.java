package app.style;

/**
 * A graphic frame's reference to a chart part: the relationship id, whether the part is an
 * extended chart (its path matches RelationshipTypes 28), the chart title read from the part, the
 * part's user shapes, and its colour and chart styles.
 */
public class ChartReference
{
	public final String relationshipId;
	public final boolean extended;
	public Title title;
	public ChartPartData partData;
	public ColorStyle colorStyle;
	public ChartStyle chartStyle;

	public ChartReference(String relationshipId, boolean extended)
	{
		this.relationshipId = relationshipId;
		this.extended = extended;
	}
}
