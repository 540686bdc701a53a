package app.style;

/** A view that steps through the matching nodes of a container. */
public interface CollectionView {
    ContainerNode getContainer();

    /** The match stepFrom found last, or null. */
    ScopeKey getCurrent();

    /** Moves to the first match after step; returns the node it stepped from. */
    ScopeKey stepFrom(ScopeKey step);
}
