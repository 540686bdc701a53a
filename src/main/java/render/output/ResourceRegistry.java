package render.output;

/** The registry of resources the library has opened. */
public final class ResourceRegistry
{
	public static final Registry<Resource> resources = new Registry<>();

	private ResourceRegistry()
	{
	}
}
