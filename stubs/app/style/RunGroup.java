package app.style;

/** Stand-in for the layout engine's run group: the inline nodes of one formatting run, chained to the next group. */
public class RunGroup
{
	public Object block;
	public InlineNode tail;
	public Object format = new RunGroupFormat();
	public Object style;
	public Object borders;
	public Object next;
	public boolean continued;
	public Object containerFormat;

	public boolean isContinued()
	{
		return continued;
	}

	public Object getContainerFormat()
	{
		return containerFormat;
	}
}
