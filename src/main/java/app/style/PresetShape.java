package app.style;

import java.util.ArrayList;

/**
 * A preset shape kind whose geometry segments are flattened into one list at construction.
 */
public final class PresetShape
{
	/**
	 * The default preset shape.
	 */
	public static PresetShape DEFAULT = new PresetShape(ShapeKind.DEFAULT, new GeometrySource());

	/**
	 * The kind of preset shape the instance refers to.
	 */
	public ShapeKind kind;
	/**
	 * The cached segments for the preset shape geometry.
	 */
	public ArrayList<PathSegment> segments;
	/**
	 * The source for generating segments of the preset geometry.
	 */
	public GeometrySource source;
	public render.output.IntMap<ShapeKind> cache;

	/**
	 * Initializes a new instance of the class PresetShape.
	 *
	 * @param kind The kind of preset shape.
	 * @param source The source for generating the preset shape.
	 */
	public PresetShape(ShapeKind kind, GeometrySource source)
	{
		this.kind = kind;

		java.util.ArrayList<PathSegment> builder = new java.util.ArrayList<PathSegment>();
		// Segments of every path are appended in order. Null paths leave the list empty, and later
		// changes to the source do not update it.
		java.util.ArrayList<GeometryPath> paths = source.getPaths(0);
		if (paths != null)
		{
			for (GeometryPath p : paths)
			{
				PathSegment[] segs = p.segments;
				for (PathSegment s : segs)
				{
					builder.add(s);
				}
			}
		}

		segments = builder;
		this.source = source;
	}
}
