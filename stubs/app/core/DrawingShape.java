package app.core;

import java.util.ArrayList;

/** Stand-in for the drawing engine's shape: its type and its outline paths (points packed as render.output.DrawingUtil.packFloats). */
public class DrawingShape implements app.style.ScopeEntry
{
	public int type;
	public final ArrayList<PathData> paths = new ArrayList<>();

	@Override
	public int getType()
	{
		return type;
	}
}
