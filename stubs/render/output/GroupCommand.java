// Stand-in for the drawing model's group: its state, transform and clip.
package render.output;

public class GroupCommand {
    public DrawState state = new DrawState();
    public Transform2D transform;
    public ClipPath clip;
}
