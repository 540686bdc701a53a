package common;

import java.io.ByteArrayInputStream;
import util.Relationships;

/** Stand-in for the package reader's part: its path in the package, its bytes held in memory and its relationships. */
public class PackagePart
{
	public final String path;
	public final byte[] bytes;
	public final Relationships relationships = new Relationships();

	public PackagePart(String path, byte[] bytes)
	{
		this.path = path;
		this.bytes = bytes;
	}

	/** The part's bytes, as a stream that knows its part. */
	public Data getData()
	{
		return new Data(this);
	}

	/** The package path of an internal relationship's target: relative targets resolve against this part's folder. */
	public String resolveTarget(Relationship relationship)
	{
		String target = relationship.target;
		if (target.startsWith("/"))
			return target;
		java.util.ArrayDeque<String> segments = new java.util.ArrayDeque<>();
		String[] base = path.split("/");
		for (int i = 0; i < base.length - 1; i++)
			if (!base[i].isEmpty())
				segments.addLast(base[i]);
		for (String segment : target.split("/"))
			if (segment.equals(".."))
				segments.pollLast();
			else if (!segment.isEmpty() && !segment.equals("."))
				segments.addLast(segment);
		return "/" + String.join("/", segments);
	}

	/** A part's bytes being read. */
	public static class Data extends ByteArrayInputStream
	{
		public final PackagePart part;

		public Data(PackagePart part)
		{
			super(part.bytes);
			this.part = part;
		}
	}
}
