package render.output;

/**
 * Names paired with int codes (names[i] with codes[i]), looked up both ways.
 */
public class EnumTable extends StringSwitch
{
	private final String[] names;
	private final int[] codes;

	public EnumTable(String[] names, int[] codes)
	{
		super(names);
		this.names = names;
		this.codes = codes;
	}

	/** The code of name, or fallback when the table has no such name. */
	public int parse(String name, int fallback)
	{
		int i = indexOf(name);
		return i < 0 ? fallback : codes[i];
	}

	/** The name of code, or fallback when no name has that code. */
	public String format(int code, String fallback)
	{
		for (int i = 0; i < codes.length; i++)
		{
			if (codes[i] == code)
				return names[i];
		}
		return fallback;
	}
}
