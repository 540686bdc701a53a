package render.output;

import java.io.InputStream;

/**
 * Opens resources bundled with the library from the class path of an anchor class. A manifest
 * name ("<prefix>.Resources.<file>") names the file in the library's resources folder.
 */
public final class Resources
{
	private Resources()
	{
	}

	public static ResourceStream open(String name, Class<?> anchor)
	{
		int folder = name.lastIndexOf(".Resources.");
		String path = folder < 0 ? name : "resources/" + name.substring(folder + ".Resources.".length());
		InputStream in = anchor.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IllegalStateException("Resource not found: " + name);
		return new ResourceStream(in);
	}
}
