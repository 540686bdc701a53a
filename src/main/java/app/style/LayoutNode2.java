/*
 * Tree-node contract for layout: parent and sibling links, adding and removing children, index,
 * size, depth and completion.
 */
package app.style;

public interface LayoutNode2 {
    void addChild(final LayoutNode2 node);

    void removeChild(final LayoutNode2 node);

    void setIndex(final int n);

    LayoutNode2 getParent();

    void setSize(final int n);

    LayoutNode2 getNextSibling();

    int getSize();

    void clearState();

    boolean isComplete();

    int getDepth();
}
