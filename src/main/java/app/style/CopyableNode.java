package app.style;

/** A node that makes a copy of itself. */
public abstract class CopyableNode {
    public abstract CopyableNode copy();
}
