package render.output;

/** A named resource bundled with the library. */
public final class Resource
{
	public final String name;

	public Resource(String name)
	{
		this.name = name;
	}
}
