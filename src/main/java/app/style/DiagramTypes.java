package app.style;

import render.output.EnumTable;

/** A diagram data model's point and connection types, and its model ids. */
public final class DiagramTypes
{
	private DiagramTypes()
	{
	}

	/** Point types (ST_PtType); a node is 2, the type a point has until read. */
	public static final EnumTable pointTypes = new EnumTable(
		new String[] {"doc", "asst", "node", "pres", "parTrans", "sibTrans"},
		new int[] {0, 1, 2, 3, 4, 5});

	/** Connection types (ST_CxnType). */
	public static final EnumTable connectionTypes = new EnumTable(
		new String[] {"parOf", "presOf", "presParOf", "unknownRelationship"},
		new int[] {0, 1, 2, 3});

	/**
	 * A model id (an integer or a GUID) in one written form: an integer without leading zeros or
	 * sign, a GUID in upper case.
	 */
	public static String parseId(String text)
	{
		String id = text.trim();
		try
		{
			return Integer.toString(Integer.parseInt(id));
		}
		catch (NumberFormatException e)
		{
			return id.toUpperCase(java.util.Locale.ROOT);
		}
	}
}
