package app.style;

import render.output.NameTable;

/** Reads a diagram's parts; NAMES are the relIds attributes: colours, data model, layout and style parts. */
public class DiagramReader
{
	public static final NameTable NAMES = new NameTable("cs", "dm", "lo", "qs");
	public final ReaderContext context;

	public DiagramReader(ReaderContext context)
	{
		this.context = context;
	}
}
