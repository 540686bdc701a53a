package app.style;

/** A node of a tree that layout walks. */
public interface TreeNode {
}
