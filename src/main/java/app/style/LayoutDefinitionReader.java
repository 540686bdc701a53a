package app.style;

import render.output.NameTable;

/** Reads a diagram layout definition part's sample data and layout nodes; NAMES are its elements by the positions the reader uses. */
public class LayoutDefinitionReader
{
	public static final NameTable NAMES = new NameTable("title", "desc", "catLst", "sampData", "styleData", "clrData", "layoutNode", "extLst");
	public final ReaderContext context;

	public LayoutDefinitionReader(ReaderContext context)
	{
		this.context = context;
	}

	/** The data model inside a sampData, styleData or clrData element; null when it holds none. */
	public DataModel readSampleData()
	{
		XmlStream src = context.stream;
		String name = src.readName();
		DataModel model = null;
		while (src.nextChild(name))
		{
			if ("dataModel".equals(src.readName()))
				model = DataModelReader.parseDataModel(context);
			else
				src.skip();
		}
		return model;
	}

	/** The layoutNode at the stream: its name and style label, the types of its alg and shape, and its child layout nodes. */
	public LayoutNodeDefinition readLayoutNode()
	{
		XmlStream src = context.stream;
		LayoutNodeDefinition node = new LayoutNodeDefinition();
		node.name = src.getAttribute("name", "");
		node.styleLabel = src.getAttribute("styleLbl", "");
		while (src.nextChild("layoutNode"))
		{
			switch (src.readName())
			{
				case "alg":
					node.algorithm = src.getAttribute("type", "");
					src.skip();
					break;
				case "shape":
					node.shapeType = src.getAttribute("type", "");
					src.skip();
					break;
				case "layoutNode":
					node.children.add(readLayoutNode());
					break;
				default:
					src.skip();
			}
		}
		return node;
	}
}
