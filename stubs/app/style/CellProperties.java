package app.style;

import java.util.TreeMap;

/** Stand-in for the document model's cell properties: values by property key. */
public class CellProperties extends TreeMap<Integer, Object>
{
}
