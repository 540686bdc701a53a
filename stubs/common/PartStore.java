package common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/** Stand-in for the package reader: the parts held in memory by path, and the charset their XML is read in. */
public class PartStore
{
	public Charset charset = StandardCharsets.UTF_8;
	public final HashMap<String, PackagePart> parts = new HashMap<>();

	public PackagePart add(String path, String xml)
	{
		PackagePart part = new PackagePart(path, xml.getBytes(charset));
		parts.put(path, part);
		return part;
	}

	/** The part at the path, or null. */
	public PackagePart getPart(String path)
	{
		return parts.get(path);
	}
}
