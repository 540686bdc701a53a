package render.output;

/** A render-tree node whose drawing is clipped to a path. */
public interface ClippedNode {
    void setClip(PathGeometry clip);
}
