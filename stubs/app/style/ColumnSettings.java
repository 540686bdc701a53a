package app.style;

/** Stand-in for column settings: the width of each column. */
public class ColumnSettings
{
	public int[] widths = new int[1];
}
