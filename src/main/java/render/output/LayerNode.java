package render.output;

/** A container that lays its children out with one layout. */
public class LayerNode extends ContainerNode {
    public LayoutInfo layout;
}
