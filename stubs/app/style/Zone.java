package app.style;

/** Stand-in for the zone a line is laid out in: where it starts and ends, how far it may reach, its kind and flags. */
public class Zone
{
	public static class Flags
	{
		public boolean fixed;
	}

	public int start;
	public int end;
	public int limit;
	public int kind;
	public int extent;
	public final Flags flags = new Flags();

	public int getStart(boolean rotated)
	{
		return start;
	}

	public int getLimit(boolean rotated)
	{
		return limit;
	}

	public int getEnd()
	{
		return end;
	}

	public int getKind()
	{
		return kind;
	}

	public int getExtent()
	{
		return extent;
	}

	public Flags getFlags()
	{
		return flags;
	}
}
