// Stand-in for the drawing model's clip: a path whose inside stays visible.
package render.output;

public class ClipPath extends PathData {
}
