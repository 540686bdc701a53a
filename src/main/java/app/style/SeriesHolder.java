package app.style;

/** Something whose options live in a store. */
public class SeriesHolder
{
	public OptionSource store;
}
