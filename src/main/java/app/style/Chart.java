/*
 * Holds a chart's settings and its child parts (title, axis and legend labels, plot area, formats,
 * layout) and builds title labels for them. When there is no explicit title object,
 * buildTitleLabel derives the title text from the plot area's single series group. deepCopy clones
 * the chart and then replaces each shared child with its own copy. The copied title and plot area
 * are pointed back at the new chart. Document access goes through documentHolder, whose data is
 * expected to be a ChartShape.
 */
package app.style;

import java.util.Iterator;

/**
 * Specifies a chart in a document.
 */

public final class Chart extends core.ChartElement implements ChartItem, Cloneable
{
	public DataLabels legendArea;
	public DataLabels xAxis;
	public DataLabels yAxis;
	public boolean overlay;
	public boolean smooth;
	public int layoutMode;
	/**
	 * Specifies if chart is hidden.
	 */
	public boolean hidden;
	/**
	 * Specifies the title of the chart.
	 */
	public AxisTitleHolder titleNode;
	public FormatCollection formatting;
	public PlotArea owner;
	public LayoutSettings2 shapeProps;
	public ChartHolder documentHolder;
	public PlotAreaFormat plotFormat;

	/**
	 * Initializes a new instance of {@link Chart} object.
	 */

	public Chart()
	{
		super(6);
		this.layoutMode = 2;
	}

	@Override
	public final Title buildTitleLabel(TitleContext target)
	{
		// With no title holder there is no label at all, and isVisible also reports false.
		AxisTitleHolder title = this.titleNode;

		if (title == null)
			return null;

		// A title object already stored on the holder takes precedence over any derived text.
		Title existingTitle = title.title;
		if (existingTitle != null)
			return existingTitle;

		String text;

		// Text is taken from a series only when the plot area has exactly one group; any other
		// group count uses the default text.
		if (this.owner.groups.size() == 1)
		{
			SeriesGroup seriesData = owner.getFirstGroup();
			Series series;

			// The first series' name is used when the group has one series or is not grouped, and
			// that series has a name source. For example, a grouped group with three series falls
			// back to the default text.
			if ((seriesData.getSeries().getCount() == 1 || !seriesData.isGrouped())
					&& (series = seriesData.getSeries().get(0)).nameSource != null)
				text = series.getName();
			else
				text = "Chart Title";
		}
		else
			text = "Chart Title";

		Title newTitle = Titles.fromText(text);

		return newTitle;
	}

	/**
	 * Returns a deep copy of chart object.
	 */

	public final Chart deepCopy()
	{
		Chart chart;

		try
		{
			// The field-by-field clone shares every child reference with the original; the steps
			// below swap each non-null child for a copy.
			chart = (Chart) clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}

		AxisTitleHolder title = this.titleNode;
		if (title != null)
		{
			chart.titleNode = title.copy();
			// Re-pointing the title at the copy keeps it from still referring to the original
			// chart.
			chart.titleNode.chart = chart;
		}

		DataLabels xAxis = this.xAxis;
		if (xAxis != null)
			chart.xAxis = xAxis.copy();

		DataLabels yAxis = this.yAxis;
		if (yAxis != null)
			chart.yAxis = yAxis.copy();

		DataLabels legendArea = this.legendArea;
		if (legendArea != null)
			chart.legendArea = legendArea.copy();

		PlotAreaFormat plotFormat = this.plotFormat;
		if (plotFormat != null)
			chart.plotFormat = plotFormat.copyFor(chart);

		FormatCollection formattingCollection = this.formatting;
		if (formattingCollection != null)
		{
			// The collection is rebuilt entry by entry, keying each copied format by its own key,
			// so no format object is shared between charts.
			FormatCollection newCollection = new FormatCollection(1);
			Iterator iterator = formattingCollection.items.values().iterator();
			while (iterator.hasNext())
			{
				ChartFormat formatting2 = ((ChartFormat) iterator.next()).deepCopy();
				newCollection.items.put(formatting2.key, formatting2, false);
			}
			chart.formatting = newCollection;
		}

		PlotArea owner = this.owner;
		if (owner != null)
		{
			PlotArea axis = owner.copy();
			// Like the title, the copied plot area must refer to the new chart rather than the
			// original.
			axis.chart = chart;
			chart.owner = axis;
		}

		LayoutSettings2 shapeProps = this.shapeProps;
		if (shapeProps != null)
			chart.shapeProps = shapeProps.copy();

		chart.data = (copyData());

		return chart;
	}

	/**
	 * The parent document holder for chart.
	 */
	@Override public final SeriesData getDocument()
	{
		// Unlike setTextAt, this assumes documentHolder is set and fails with a
		// NullPointerException when it is null.
		return ((ChartShape)this.documentHolder.data).getSeriesData();
	}

	@Override public final void setTextAt(int index, String label)
	{
		ChartHolder documentHolder = this.documentHolder;
		// Without a holder, or without a chart part in its series data, the label text is silently
		// dropped.
		if (documentHolder == null)
			return;

		ChartPart chart = ((ChartShape)documentHolder.data).getSeriesData().chartPart;
		if (chart != null)
			ItemDispatcher.dispatch(index, 2, label, chart);
	}

	/**
	 * Specifies the title of the chart.
	 */
	@Override public final AxisTitleHolder getTitle()
	{
		return this.titleNode;
	}

	/**
	 * Gets the node type
	 */
	@Override public final int getKind()
	{
		return 0;
	}

	@Override public final boolean isVisible()
	{
		return !this.hidden && this.titleNode != null;
	}
}
