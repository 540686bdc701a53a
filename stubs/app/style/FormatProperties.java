package app.style;

import java.util.LinkedHashMap;

/** Stand-in for the document model's paragraph or character format: RTF keywords with their values, in order. */
public class FormatProperties extends LinkedHashMap<String, Integer>
{
}
