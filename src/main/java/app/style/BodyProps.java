package app.style;

import java.util.LinkedHashMap;

/** Text body properties (bodyPr): its attributes by name. */
public class BodyProps
{
	public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
}
