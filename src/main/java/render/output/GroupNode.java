package render.output;

/**
 * A group of the render tree: its kind tells what it stands for (a page style, an anchor...),
 * its payload holds the matching object, and it carries a transform and an optional clip.
 */
public class GroupNode extends ContainerNode implements TransformedNode, ClippedNode {
    public int kind;
    public Object payload;
    public Transform transform = new Transform();
    public PathGeometry clip;

    public GroupNode(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Transform getTransform() {
        return transform;
    }

    @Override
    public void setClip(PathGeometry clip) {
        this.clip = clip;
    }

    /** Walks the children only when the visitor asks for it. */
    @Override
    public void accept(traversal.NodeVisitor visitor) {
        if (visitor.visitNode(this)) {
            super.accept(visitor);
        }
    }

    @Override
    public Node cloneTree() {
        GroupNode copy = (GroupNode) super.cloneTree();
        copy.transform = new Transform(transform.a, transform.b, transform.c, transform.d, transform.e, transform.f);
        return copy;
    }
}
