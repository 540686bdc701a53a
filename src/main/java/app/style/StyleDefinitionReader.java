package app.style;

import render.output.NameTable;

/** Reads a diagram style definition part; NAMES are its elements by the positions the reader uses. */
public class StyleDefinitionReader
{
	public static final NameTable NAMES = new NameTable("title", "desc", "catLst", "styleLbl", "scene3d", "extLst", "style", "txPr", "sp3d", "flatTx");
	public final ReaderContext context;
	public final ReaderSettings settings;
	public final XmlStream stream;

	public StyleDefinitionReader(ReaderContext context, ReaderSettings settings)
	{
		this.context = context;
		this.settings = settings;
		this.stream = context.stream;
	}
}
