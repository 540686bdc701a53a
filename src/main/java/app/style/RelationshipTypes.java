package app.style;

import java.util.HashMap;

/**
 * Relationship types and part-path patterns by number, each in its transitional and its strict
 * form: 11 chart user shapes, 22 chart colour style, 23 chart style, 28 the path of an extended
 * chart part.
 */
public class RelationshipTypes
{
	private static final HashMap<Integer, String[]> TYPES = new HashMap<>();

	static
	{
		TYPES.put(11, new String[] {"http://schemas.openxmlformats.org/officeDocument/2006/relationships/chartUserShapes", "http://purl.oclc.org/ooxml/officeDocument/relationships/chartUserShapes"});
		TYPES.put(22, new String[] {"http://schemas.microsoft.com/office/2011/relationships/chartColorStyle", "http://schemas.microsoft.com/office/2011/relationships/chartColorStyle"});
		TYPES.put(23, new String[] {"http://schemas.microsoft.com/office/2011/relationships/chartStyle", "http://schemas.microsoft.com/office/2011/relationships/chartStyle"});
		TYPES.put(28, new String[] {".*/chartEx\\d*\\.xml", ".*/chartEx\\d*\\.xml"});
	}

	public final boolean strict;

	public RelationshipTypes(boolean strict)
	{
		this.strict = strict;
	}

	public String getType(int number)
	{
		return get(number, strict);
	}

	public static String get(int number, boolean strict)
	{
		return TYPES.get(number)[strict ? 1 : 0];
	}
}
