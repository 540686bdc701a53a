package app.style;

import common.PackagePart;
import java.util.ArrayList;
import java.util.HashMap;

/** A chart's user-shapes part: the chart options it starts from, the part and its path, the parts it refers to by relationship id, and its anchors' names. */
public class ChartPartData
{
	public ChartOptions chartOptions;
	public PackagePart part;
	public String path;
	public final HashMap<String, PackagePart> relatedParts = new HashMap<>();
	public final ArrayList<String> anchors = new ArrayList<>();
}
