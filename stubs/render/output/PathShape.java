// Stand-in for the drawing model's path item: geometry with a fill and a stroke.
package render.output;

public class PathShape extends ClipRegion {
    public PathGeometry geometry;
    public FillPaint fill;
    public StrokeStyle stroke;
}
