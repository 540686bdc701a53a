package app.style;

import java.util.LinkedHashMap;

/** A text body's properties (bodyPr): its attributes by name. */
public class BodyProperties
{
	public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();
}
