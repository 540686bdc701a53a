package app.style;

/** The header of one level of a multi-level cache. */
public class LevelInfo
{
	public String name;
	public String formula;
	public int count;
}
