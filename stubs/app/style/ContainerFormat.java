package app.style;

/** Stand-in for a section's format: its column settings. */
public class ContainerFormat
{
	public Object columns = new ColumnSettings();
}
