package app.style;

/**
 * The options of a chart element by slot: 1 delete, 2 label position, 3 index, 4 layout, 5 number
 * format, 6 separator, 7 to 13 the show flags, 14 showDataLabelsRange (an extension option, kept
 * in the extra store), 15 shape, 16 text, 17 text properties, 18 leader lines, 19 extensions, 20
 * xForSave.
 */
public class ChartOptions extends SeriesHolder
{
	public ChartOptions(ChartOptions parent)
	{
		store = new OptionStore(parent == null ? null : () -> parent.store);
	}

	private OptionStore own()
	{
		return (OptionStore) store;
	}

	public void setOption(int key, Object value)
	{
		if (key == 14)
		{
			if (own().extra == null)
				own().extra = new OptionSource();
			own().extra.put(key, value);
		}
		else
			own().put(key, value);
	}

	/** The own value of a slot, not an extension one. */
	public Object getOption(int key)
	{
		return own().values.get(key);
	}

	/** The own value of a slot, or of the extension slot. */
	public Object findOption(int key)
	{
		Object value = own().values.get(key);
		if (value == null && own().extra != null)
			value = own().extra.values.get(key);
		return value;
	}

	/** Sets a default: only a slot that has no value yet. */
	public void setFlag(int key, Boolean value)
	{
		if (findOption(key) == null)
			setOption(key, value);
	}
}
