package app.style;

import java.util.ArrayList;
import java.util.Arrays;

/** A marker's settings by slot: 0 symbol, 1 size, 2 shape properties, 3 extensions. */
public class ChartTarget
{
	public final ArrayList<Object> props = new ArrayList<>(Arrays.asList(null, null, null, null));
}
