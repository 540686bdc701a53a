package render.output;

/**
 * Maps each of a fixed list of strings to its index.
 */
public class StringSwitch extends NameTable
{
	public StringSwitch(String... names)
	{
		super(names);
	}
}
