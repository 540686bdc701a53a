// Stand-in for the drawing model's path command: the path, its fill and stroke, transform and clip.
package render.output;

public class PathCommand {
    public PathData path = new PathData();
    public Paint fill;
    public Stroke stroke;
    public Transform2D transform;
    public ClipPath clip;
}
