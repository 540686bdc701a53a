package app.style;

/**
 * The data a shape or chart series refers to; as a document, the root node of its tree, whose
 * version changes with every change of the tree.
 */
public class SeriesData extends ContainerNode
{
	/** The chart part a chart's data comes from. */
	public ChartPart chartPart;
	public int version;
	/** As a document, its styles. */
	public final StyleMap styles = new StyleMap();
	/** As a chart series, where its element sits when placed by hand. */
	public Layout layout;

	public SeriesData()
	{
		super(1);
	}

	/** Ends a visit of the whole document; a plain document has nothing left to flush. */
	public void endVisit(BaseVisitor visitor)
	{
	}

	public Layout getLayout()
	{
		return layout;
	}
}
