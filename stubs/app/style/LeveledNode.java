package app.style;

/** Stand-in for the document model's node with a nesting depth. */
public abstract class LeveledNode {
    public abstract int getDepth();
}
