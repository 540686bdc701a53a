package app.style;

import render.output.NameTable;

/** Reads a diagram colours definition part; NAMES are its elements by the positions the reader uses. */
public class ColorsDefinitionReader
{
	public static final NameTable NAMES = new NameTable("title", "desc", "catLst", "styleLbl", "extLst", "fillClrLst", "linClrLst", "effectClrLst", "txLinClrLst", "txFillClrLst", "txEffectClrLst");
	public final ReaderContext context;
	public final ReaderSettings settings;
	public final XmlStream stream;

	public ColorsDefinitionReader(ReaderContext context, ReaderSettings settings)
	{
		this.context = context;
		this.settings = settings;
		this.stream = context.stream;
	}

	/** The colours of the colour list at the stream. */
	public DmlColor[] readColorList()
	{
		return new ColorReader(stream, settings).readColors();
	}
}
