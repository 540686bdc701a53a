package app.style;

import java.util.function.Supplier;

/**
 * The options of a chart element: its own values, the extension values in extra, and the store
 * it inherits from in parent.
 */
public class OptionStore extends OptionSource
{
	public OptionSource extra;
	public Supplier<OptionSource> parent;

	public OptionStore(Supplier<OptionSource> parent)
	{
		this.parent = parent;
	}

	/** The own value, else the inherited one. */
	public Object getValue(int key)
	{
		Object value = values.get(key);
		if (value == null && extra != null)
			value = extra.values.get(key);
		if (value == null && parent != null && parent.get() instanceof OptionStore)
			value = ((OptionStore) parent.get()).getValue(key);
		return value;
	}
}
