package app.style;

/** Stand-in for the document model's scope: a container node of a type. */
public abstract class ScopeBase extends ContainerNode {
    protected ScopeBase(int type) {
        super(type);
    }
}
