package app.style;

/** A data label of a series (dLbl): its options inherit from the plot area's labels. */
public class Series2
{
	public final ChartOptions options;
	public final AxisGroup axis;

	public Series2(ChartOptions policy, AxisGroup axis)
	{
		this.options = new ChartOptions(policy);
		this.axis = axis;
	}

	public void setIndex(int index)
	{
		options.setOption(3, index);
	}

	public int index()
	{
		Object index = options.getOption(3);
		return index == null ? 0 : (Integer) index;
	}

	/** Deleted (delete or dataLabelHidden). */
	public boolean isHidden()
	{
		return Boolean.TRUE.equals(options.getOption(1));
	}

	/** Shows the data labels range. */
	public boolean isActive()
	{
		return Boolean.TRUE.equals(options.findOption(14));
	}
}
