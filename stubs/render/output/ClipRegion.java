// Stand-in for the drawing model's clipped item: a transform and a clip path with its bounds.
package render.output;

public class ClipRegion {
    public Matrix transform;
    public PathGeometry clip;
    public Rectangle clipBounds;

    public Rectangle getClipBounds() {
        return clipBounds;
    }
}
