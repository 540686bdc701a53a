package core;

/** Binary search over the first length strings of a sorted array (ordinal order). */
public final class SearchUtil
{
	private SearchUtil()
	{
	}

	/** The index found, or the complement of the insertion point. */
	public static int binarySearch(String[] items, int length, String value)
	{
		return java.util.Arrays.binarySearch(items, 0, length, value);
	}
}
