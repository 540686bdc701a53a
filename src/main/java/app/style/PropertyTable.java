package app.style;

import java.util.HashMap;

/** Property values by numeric key. */
public class PropertyTable extends HashMap<Integer, Object>
{
}
