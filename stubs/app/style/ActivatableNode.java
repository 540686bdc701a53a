package app.style;

/** Stand-in for the document model's node that can be switched active. */
public class ActivatableNode extends ScopeKey {
    public boolean active;

    public ActivatableNode(int type) {
        super(type);
    }

    public boolean isActive() {
        return active;
    }
}
