/*
 * Caches results computed from a SeriesList and tags each cached result with the list instance and
 * its version. A cached result is reused only while both are unchanged. countEntries counts, for
 * each item position, the distinct uppercased strings across all series; insertSorted keeps each
 * per-position list sorted and free of duplicates. collectItems walks series in index order and
 * records an entry each time a position's string changes.
 */
package app.style;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

// Builds indexes of the distinct category strings of a series collection.

public final class SortedStringIndex
{
	// Caches data computed for a source and a target collection.
	public final static class StateSnapshot
	{
		// Initializes a new instance of StateSnapshot.
		public StateSnapshot(ValueRange[] ranges, SeriesList source, SeriesList target, int sectionNum)
		{
			this.ranges = ranges;
			this.source = source;
			// The version numbers let a later check notice that either list changed after the
			// snapshot.
			sourceCount = source.version;
			this.target = target;
			targetCount = target.version;
			flags = sectionNum;
		}

		public ValueRange[] ranges;
		public SeriesList source;
		public int sourceCount;
		public int flags;
		public SeriesList target;
		public int targetCount;
	}

	public static class SourceSnapshot
	{
		public SourceSnapshot(SeriesList source)
		{
			this.source = source;
			this.version = source.version;
		}

		public final boolean matches(SeriesList source)
		{
			// A hit needs the same list instance with an unchanged version; an equal but different
			// list misses.
			return this.source == source
				&& this.version == source.version;
		}

		public SeriesList source;

		public int version;
	}

	public final static class CountCache extends SourceSnapshot
	{
		public CountCache(int count, SeriesList source, boolean includeEmpty)
		{
			super(source);

			this.count = count;
			this.includeEmpty = includeEmpty;
		}

		public int count;
		public boolean includeEmpty;
	}

	public final static class IndexEntry
	{
		public IndexEntry(String value, int index)
		{
			this.index = index;
		}

		public int index;
	}

	public final static class ItemSet extends SourceSnapshot
	{
		public ItemSet(IndexEntry[] items, SeriesList source)
		{
			super(source);
			this.items = items;
		}

		public IndexEntry[] items;
	}

	public final static class ByIndexComparator implements Comparator
	{
		public ByIndexComparator(byte unused)
		{
		}

		@Override public final int compare(Object x, Object y)
		{
			SeriesEntry first = (NamedSeries) x;
			SeriesEntry second = (NamedSeries) y;
			// Orders series by ascending index.
			return first.index - second.index;
		}
	}

	public final static class NodeCache extends SourceSnapshot
	{
		public NodeCache(Size2D size, SeriesList source)
		{
			super(source);

			this.bounds = size;
		}

		public Size2D bounds;
	}

	public final static class Size2D
	{
		public Size2D(double x, double y)
		{
			this.x = x;
			this.y = y;
		}

		public double x;
		public double y;
	}

	public StateSnapshot state;
	public NodeCache cache;
	public CountCache countCache;
	public ItemSet itemCache;

	public static void insertSorted(core.StringList sb, String value)
	{
		// set up sub-range coordinates
		String[] toSort = sb.items; int toStart = 0; int toEnd = sb.count;

		util.Checks.checkNonNegative(toStart, "index");

		util.Checks.checkNonNegative(toEnd, "count");

		if (toStart + toEnd > sb.count)
			throw new IllegalArgumentException("The given index or/and count specify an invalid offset length.");

		// Only the first count slots are searched. A match leaves the list unchanged, so the list
		// never holds duplicates.
		int index = core.SearchUtil.binarySearch(toSort, toEnd, value);

		if (index < 0)
		{
			// The complement of a negative search result gives the insertion point. For example,
			// inserting "B" into [A, C] yields -2, so it goes at slot 1, giving [A, B, C].
			int insertAt = ~index;
			util.Checks.checkIndex(insertAt, 0, sb.count, "index");

			// Grow the backing array when it is full.
			int required = sb.count + 1;
			String[] current = sb.items;
			if (current.length < required)
			{
				int grown;
				// Capacity starts at 4 and otherwise doubles, but never ends below count + 1.
				if (current.length == 0)
					grown = 4;
				else
					grown = current.length * 2;

				if (grown >= required)
					required = grown;

				if (required != current.length)
				{
					util.Checks.checkNonNegative(required, "value");
					int currentSize = sb.count;
					if (required < currentSize)
						throw new IllegalArgumentException("The specified capacity is less than the current size.\r\nParameter name: value");

					if (required > 0)
					{
						String[] grownItems = new String[required];
						if (currentSize > 0)
							render.output.ArrayCopy.copy(sb.items, 0, grownItems, 0, currentSize);
						sb.items = grownItems;
					}
					else
					{
						sb.items = core.StringList.EMPTY;
					}
				}
			}

			int size = sb.count;
			if (insertAt < size)
			{
				String[] items = sb.items;
				// Items from the insertion point onward shift up one slot to open a gap.
				render.output.ArrayCopy.copy(items, insertAt, items, insertAt + 1, size - insertAt);
			}
			sb.items[insertAt] = value;
			sb.count++;
		}
	}

	public final int countEntries(SeriesList source, boolean includeEmpty)
	{
		boolean hasGaps;

		// A cache hit also requires the same includeEmpty setting, since that changes the count.
		if (countCache != null && countCache.matches(source) && countCache.includeEmpty == includeEmpty)
			return countCache.count;

		int count = 0;
		int previous = -1;
		render.output.IntMap<core.StringList> sets = new render.output.IntMap<core.StringList>(0);

		hasGaps = false;

		for (SeriesEntry iSeries : source)
		{
			// Only counted with includeEmpty. Any index that is not one above the previous one is
			// a gap, including a first index other than 0. For example, indices 0, 1, 3 have a
			// gap.
			hasGaps |= includeEmpty && iSeries.index != previous + 1;
			previous = iSeries.index;
			NamedSeries s = (NamedSeries)iSeries;

			for (int i = 0; i < s.items.size(); i++)
			{
				String item = (String) s.items.get(i);
				// Null items are counted as empty strings, and empty strings are skipped unless
				// includeEmpty is set.
				if (item == null)
					item = "";

				if (render.output.StringUtil.isNullOrEmpty(item) && !includeEmpty)
					continue;

				core.StringList sb1 = sets.get(i);

				if (sb1 == null)
				{
					sb1 = new core.StringList();
					sets.put(i, sb1, true);
				}

				// Uppercasing merges case variants, so "abc" and "ABC" count once.
				insertSorted(sb1, item.toUpperCase());
			}
		}

		// Gaps in the series indices add one empty value to every set.
		if (hasGaps)
		{
			Iterator setIterator = sets.values().iterator();
			while (setIterator.hasNext())
				insertSorted((core.StringList) setIterator.next(), "");
		}

		Iterator countIterator = sets.values().iterator();
		// The total is the sum of the per-position distinct counts. For example, position 0
		// holding "a" and "A" and position 1 holding "x" and "y" gives 1 + 2 = 3.
		while (countIterator.hasNext())
			count += ((core.StringList) countIterator.next()).count;

		countCache = new CountCache(count, source, includeEmpty);
		return count;
	}

	/// Obtains indexed sorted items from the source.
	public final ArrayList<IndexEntry> collectItems(SeriesList source)
	{
		ArrayList<IndexEntry> items = new ArrayList<IndexEntry>();

		if (itemCache != null && itemCache.matches(source))
		{
			// A cache hit returns a fresh list, so callers may modify it without affecting the
			// cache.
			core.CollectionUtil.addAll(items, itemCache.items);
			return items;
		}

		ArrayList<NamedSeries> list = new ArrayList<NamedSeries>();

		for (SeriesEntry iSeries : source)
		{
			NamedSeries s = (NamedSeries)iSeries;
			list.add(s);
		}

		// Sort into original order (by index in the source).
		Collections.sort(list, new ByIndexComparator((byte) 0));

		// A string is added when it differs from the one last recorded at its position.
		render.output.IntMap<String> freq = new render.output.IntMap<String>(0);

		for (NamedSeries s : list)
		{
			// Positions are visited from last to first within each series.
			for (int i = s.items.size() - 1; i >= 0; i--)
			{
				String key = (String) s.items.get(i);

				if (render.output.StringUtil.isNullOrEmpty(key))
					continue;

				String firstString = freq.get(i);
				boolean computeIndex;

				if (firstString != null)
				{
					// A string equal to the last one recorded at the same position is skipped.
					// Entries are produced only where a position's value changes from one series
					// to the next.
					if (core.StringComparison.matches(firstString, key))
						continue;

					computeIndex = false;
				}
				else
				{
					computeIndex = true;
				}

				items.add(new IndexEntry(key, i));
				freq.put(i, key, computeIndex);
			}
		}

		// The cache stores an array copy, which later calls copy back into new lists.
		itemCache = new ItemSet(items.toArray(new IndexEntry[0]), source);
		return items;
	}
}
