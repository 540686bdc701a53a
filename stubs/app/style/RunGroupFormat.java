package app.style;

/** Stand-in for a run group's format: its mode (1 clamps widths, 2 has no right extent) and extent. */
public class RunGroupFormat
{
	public int mode;
	public int extent;
}
