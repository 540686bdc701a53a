package matching;

import app.style.ScopeKey;

/** Decides which nodes a node collection holds. */
public abstract class NodeMatcher {
    public abstract boolean matches(ScopeKey node);

    /** True when only element nodes can match, so a shallow walk may step from element to element. */
    public boolean isElementMatcher() {
        return false;
    }
}
