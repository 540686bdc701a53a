package app.style;

/** Stand-in for the layout engine's width measures. */
public final class Metrics
{
	private Metrics()
	{
	}

	/** The width the group's zone offers. */
	public static int getAvailableWidth(RunGroup group)
	{
		return ((FlowBlock) group.block).zone.getExtent();
	}

	/** The width asked for, or the width available when none (0 or less) is asked for; never below minimum. */
	public static int resolveWidth(int spec, int minimum, int available)
	{
		return Math.max(minimum, spec > 0 ? spec : available);
	}
}
