package util;

import common.Relationship;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for the package reader's relationship list of a part, found by id. */
public class Relationships implements Iterable<Relationship>
{
	public final ArrayList<Relationship> items = new ArrayList<>();

	public void add(Relationship relationship)
	{
		items.add(relationship);
	}

	@Override
	public Iterator<Relationship> iterator()
	{
		return items.iterator();
	}

	/** The relationship with the id, or null. */
	public static Relationship find(List<Relationship> items, String id)
	{
		for (Relationship relationship : items)
			if (relationship.id.equals(id))
				return relationship;
		return null;
	}
}
