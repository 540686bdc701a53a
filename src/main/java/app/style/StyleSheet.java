package app.style;

import java.util.HashMap;

/**
 * The document the style parts belong to: its attached template and the values of its merge
 * fields and bookmarks by name.
 */
public class StyleSheet
{
    public String template = "Normal";
    public final HashMap<String, FieldResult> fieldResults = new HashMap<>();

    public String getTemplateGroup() { return template; }
}
