package common;

import java.util.ArrayList;
import java.util.HashMap;

/** An extension list: the uri of each extension, and the extensions whose content was read, by uri. */
public class ExtensionCollection extends ArrayList<String>
{
	public final HashMap<String, Object> read = new HashMap<>();

	/** The extension read under the uri, or null. */
	public Object find(String uri)
	{
		return read.get(uri);
	}
}
