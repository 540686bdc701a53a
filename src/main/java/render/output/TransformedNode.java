package render.output;

/** A render-tree node drawn through its own transform. */
public interface TransformedNode {
    Transform getTransform();
}
