package app.style;

import java.util.Arrays;
import java.util.List;
import render.output.NameTable;
import render.output.StringUtil;

/** The names a chart style part holds, by the positions its reader uses, and the readers of its references. */
public final class ChartStyleReader
{
	public static final NameTable NAMES = new NameTable("id", "dataPointMarkerLayout", "extLst", "mods", "lnRef", "lineWidthScale", "fillRef", "effectRef", "fontRef", "spPr", "defRPr", "bodyPr");

	/** The style entries a chart style holds; an entry's position is its key in ChartStyle.entries. */
	public static final List<String> ENTRY_NAMES = Arrays.asList("axisTitle", "categoryAxis", "chartArea", "dataLabel", "dataLabelCallout", "dataPoint", "dataPoint3D", "dataPointLine", "dataPointMarker", "dataPointWireframe", "dataTable", "downBar", "dropLine", "errorBar", "floor", "gridlineMajor", "gridlineMinor", "hiLoLine", "leaderLine", "legend", "plotArea", "plotArea3D", "seriesAxis", "seriesLine", "title", "trendline", "trendlineLabel", "upBar", "valueAxis", "wall");

	private ChartStyleReader()
	{
	}

	public static StyleReference readStyleReference(ReaderContext ctx)
	{
		return StyleReference.read(ctx.stream, ctx.settings);
	}

	/** The space-separated mods attribute of the current element; null when it is missing. */
	public static String[] readModifiers(XmlStream stream)
	{
		String mods = stream.getAttribute("mods", null);
		return mods == null ? null : StringUtil.split(mods, ' ');
	}

	/** The colour child of the reference's element, which ends there. */
	public static void readColor(ReaderContext ctx, StyleReference reference)
	{
		reference.color = DmlColorParser.parseColorList(ctx.stream, ctx.settings);
	}
}
