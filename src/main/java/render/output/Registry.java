package render.output;

import java.util.HashMap;

/** Items of one kind registered by name. */
public class Registry<T>
{
	public final HashMap<String, T> items = new HashMap<>();
}
