/*
 * Live, lazily evaluated view of the nodes under a container that satisfy a NodeMatcher, taken
 * from direct children or, when deep, from the whole subtree. The cursor position and the count
 * are cached together with the document version. Any read that sees a different version first
 * calls resetCache, which rewinds the cursor to the container itself at index -1. getNodeAt walks
 * from the cached position toward the requested index, and getCount drives stepFrom, which leaves
 * the next match in currentNode. Iteration, listing, index lookup and clearing all go through
 * NodeIterator.
 */
package app.style;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import matching.NodeMatcher;

public class NodeCollection<T extends ScopeKey> implements CollectionView, Iterable<T> {
    public ScopeKey currentNode;
    public int cachedVersion;
    public int cachedIndex;
    public ScopeKey cachedNode;
    public int cachedCount;
    public ContainerNode container;
    public SeriesData rootNode;
    public NodeMatcher matcher;
    public boolean deep;

    /**
     * Match types 0, 21 and 26 reuse shared IndexMatcher constants; any other type gets a new
     * IndexMatcher.
     */
    public NodeCollection(ContainerNode container, int matchType, boolean deep) {
        this(container, matchType != 0
                ? matchType != 21
                    ? matchType != 26 ? new IndexMatcher(matchType) : IndexMatcher.MATCH_TWENTY_SIX
                    : IndexMatcher.MATCH_TWENTY_ONE
                : IndexMatcher.MATCH_ZERO, deep);
    }

    public NodeCollection(ContainerNode container, NodeMatcher matcher, boolean deep) {
        Objects.requireNonNull(container, "container");
        Objects.requireNonNull(matcher, "matcher");
        this.container = container;
        // The cache is checked against this document's version; with no document, version 0 is
        // used.
        this.rootNode = container.getDocument();
        this.matcher = matcher;
        this.deep = deep;
        this.resetCache();
    }

    @Override
    @Deprecated
    public ContainerNode getContainer() {
        return this.container;
    }

    @Override
    @Deprecated
    public ScopeKey getCurrent() {
        return this.currentNode;
    }

    /**
     * Only shallow collections accept additions, and the node goes after the container's current
     * last child.
     */
    public void add(ScopeKey node) {
        if (!this.deep) {
            this.container.insertAfter(node, this.container.lastChild);
        } else {
            throw new UnsupportedOperationException("Adding nodes is not yet supported for deep node collections.");
        }
    }

    /**
     * Returns null when the index lies past the last match.
     */
    public ScopeKey getNodeAt(int index) {
        try {
            ScopeKey current;
            if (this.cachedVersion != (this.rootNode != null ? this.rootNode.version : 0)) {
                this.resetCache();
            }

            current = null;
            // Negative indexes count from the end: with 5 matches, -1 becomes 4. An index still
            // negative after adding the count gives null.
            if (index < 0 && (index += this.getCount()) < 0) {
                return null;
            }

            // Reading the same index again returns the cached node without walking.
            if (this.cachedIndex == index) {
                return this.cachedNode;
            }

            // The walk starts at the cached position: after index 3, asking for 5 moves forward
            // two matches and asking for 1 moves back two. From a fresh cache (index -1, node =
            // container), asking for 0 moves forward one match.
            int delta = index - this.cachedIndex;
            boolean forward = delta > 0;
            int absDelta = delta < 0 ? -delta : delta;
            ScopeKey node = this.cachedNode;

            int i = 0;
            while (true) {
                if (i >= absDelta) {
                    current = node;
                    break;
                }
                // Each step skips nodes that fail the matcher; element matchers move between
                // elements only, other matchers between all children.
                do {
                    node = this.deep
                        ? (forward ? node.nextInTree(this.container) : node.previousInTree(this.container))
                        : (this.matcher.isElementMatcher() ? this.nextMatchingSibling(forward, node) : this.nextSibling(forward, node));
                } while (node != null && !this.matcher.matches(node));

                // Running off either end leaves current null, so the cache is left as it was.
                if (node == null) break;

                i++;
            }

            if (current != null) {
                this.cachedIndex = index;
                this.cachedNode = current;
            }

            return current;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removes each node the iterator yields, one at a time.
     */
    public void clear() {
        NodeIterator<T> iterator = new NodeIterator<T>(this);
        while (iterator.hasNext()) {
            T item = iterator.next();
            item.remove();
        }
    }

    public final void resetCache() {
        this.cachedVersion = this.rootNode != null ? this.rootNode.version : 0;
        this.cachedIndex = -1;
        // Index -1 paired with the container itself is the position before the first match;
        // cachedCount -1 means the count is not known yet.
        this.cachedNode = this.container;
        this.cachedCount = -1;
    }

    public int getCount() {
        if (this.cachedVersion != (this.rootNode != null ? this.rootNode.version : 0)) {
            this.resetCache();
        }

        // Counts by stepping from the container: each stepFrom returns where it started and leaves
        // the next match in currentNode, so count rises once per match until currentNode is null.
        if (this.cachedCount == -1) {
            ScopeKey previous = null;
            ScopeKey next = null;
            int count = 0;
            ScopeKey current = this.container;

            while (true) {
                boolean hasNode;
                if (current != null) {
                    // A detached node falls back to the previously visited one
                    if (current != this.container && current.getParent() == null) {
                        current = previous;
                    }
                    // If the fallback is detached too, the tree changed during the count and
                    // counting stops with an exception.
                    if (current != this.container && current.getParent() == null) {
                        throw new IllegalStateException("Document structure was changed.");
                    }
                    try {
                        previous = this.stepFrom(current);
                        next = this.currentNode;
                    }
                    catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    hasNode = next != null;
                } else {
                    hasNode = false;
                }

                if (!hasNode) {
                    this.cachedCount = count;
                    break;
                }

                ++count;
                current = next;
            }
        }

        return this.cachedCount;
    }

    /**
     * Moves to the next or previous element, starting from the container's first or last element
     * when the cursor is the container itself. Reaching the container's own next or previous
     * neighbour means the walk has left the container, so null is returned.
     */
    public final ScopeKey nextMatchingSibling(boolean forward, ScopeKey node) {
        node = forward
            ? (node == this.container ? this.container.firstElement() : node.nextElement())
            : (node == this.container ? this.container.lastElement() : node.previousElement());

        return node != this.container.next && node != this.container.previous ? node : null;
    }

    /**
     * Plain child steps; null at either end comes from the child links themselves.
     */
    public final ScopeKey nextSibling(boolean forward, ScopeKey node) {
        return forward
            ? (node == this.container ? this.container.firstChild : node.next)
            : (node == this.container ? this.container.lastChild : node.previous);
    }

    @Override
    public Iterator<T> iterator() {
        return new NodeIterator<T>(this);
    }

    /**
     * Each item is cast unchecked, so a wrong TValue fails only where the caller uses the element.
     */
    public final <TValue extends ScopeKey> ArrayList<TValue> toList() {
        ArrayList<TValue> list = new ArrayList<TValue>();
        Iterator<T> iterator = this.iterator();
        while (iterator.hasNext()) {
            T item = iterator.next();
            list.add((TValue) item);
        }
        return list;
    }

    public ScopeKey[] toArray2() {
        return this.toList().toArray(new ScopeKey[0]);
    }

    /**
     * Linear scan by identity; returns -1 when the node is absent.
     */
    public int indexOfNode(ScopeKey node) {
        int index = 0;
        Iterator<T> iterator = this.iterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (node == next) {
                return index;
            }
            ++index;
        }
        return -1;
    }

    /**
     * Returns its argument and stores the next matching node after it in currentNode, or null when
     * there is none. The first move starts from step itself, so step is never tested against the
     * matcher.
     */
    @Override
    @Deprecated
    public ScopeKey stepFrom(ScopeKey step) {
        this.currentNode = step;
        ScopeKey next = null;

        do {
            next = this.currentNode;
            this.currentNode = this.deep
                ? next.nextInTree(this.container)
                : (this.matcher.isElementMatcher()
                    ? this.nextMatchingSibling(true, this.currentNode)
                    : this.nextSibling(true, this.currentNode));
        } while (this.currentNode != null && !this.matcher.matches(this.currentNode));

        return next;
    }
}
