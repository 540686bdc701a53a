package render.output;

import java.io.InputStream;

/** Opens resources bundled with the library, by name from the class path of an anchor class. */
public final class Resources
{
	private Resources()
	{
	}

	public static ResourceStream open(String name, Class<?> anchor)
	{
		InputStream in = anchor.getClassLoader().getResourceAsStream(name);
		if (in == null)
			throw new IllegalStateException("Resource not found: " + name);
		return new ResourceStream(in);
	}
}
