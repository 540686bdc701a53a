/*
 * Appends every element of an array to a collection, in array order.
 */
package core;

import java.util.Collection;

public final class CollectionUtil
{
	private CollectionUtil()
	{
	}

	public static <T> void addAll(Collection<T> target, T[] items)
	{
		java.util.Collections.addAll(target, items);
	}
}
