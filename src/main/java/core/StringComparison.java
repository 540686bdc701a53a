package core;

/** Category string comparison: case does not count. */
public final class StringComparison
{
	private StringComparison()
	{
	}

	public static boolean matches(String a, String b)
	{
		return render.output.StringUtil.equalsIgnoreCase(a, b);
	}
}
