package app.style;

import render.output.IntMap;
import java.util.ArrayList;

/** A chart style part (chartStyle): its id, entries by their position in ChartStyleReader.ENTRY_NAMES, marker layout and extensions. */
public class ChartStyle
{
	public String id;
	public final IntMap<ChartStyleEntry> entries = new IntMap<>();
	public MarkerLayout markerLayout;
	public ArrayList<String> extensions;
}
