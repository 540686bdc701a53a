/*
 * Lays out a text block as a list of ZeroBox children, each wrapping Root nodes built from a
 * ChildContext. Work can be queued with addPending. processQueue then delivers each queued item to
 * its target and walks the queue chain from pollQueue, and it repeats both steps while new work
 * keeps appearing. The loopCounter field counts passes across calls, so a layout that never
 * settles ends in an exception instead of spinning forever. Children can only be added through
 * buildChildren and createChildBox, because appendChild is refused.
 */
package app.style;

/**
 * Base for text block layout containers: pending work, child box creation
 * and the layout loop.
 */
public abstract class AbstractTextBlock extends NodeList {
    /**
     * Text source.
     */
    public TextSource source;
    /**
     * Created on demand by ensureLayoutBox; createChildBox reads it once the block already has a
     * child.
     */
    public ContextStack layoutBox;
    /**
     * Pending work items.
     */
    public PendingQueue pendingQueue;
    /**
     * Layout passes, for loop detection.
     */
    public int loopCounter;

    public AbstractTextBlock(TextSource source) {
        // Starts at -1 so that the pre-increment in the first layout pass makes it 0.
        this.loopCounter = -1;
        this.source = source;
    }

    /**
     * Passed to ZeroBox.create each time a new child box is made.
     */
    public abstract int getDisplayType();

    public boolean isInline() {
        // Depends on the runtime class, not on getDisplayType.
        return this instanceof InlineBox;
    }

    @Override
    public final void appendChild(final ListItem childNode) {
        // Always throws; children are inserted with insertBetween instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final AbstractTextBlock getTextBlock() {
        return this;
    }

    @Override
    public final int getNodeType() {
        // clearLineCounts treats type 32 as a Root; this block reports type 1.
        return 1;
    }

    @Override
    public final TextSource getSource() {
        return this.source;
    }

    /**
     * Depth-first walk: a type-32 node has every TableLineRef in its chain set to -1 and its
     * children are not visited; any other NodeList recurses into each child in order.
     */
    public static void clearLineCounts(final ListItem node) {
        if (node.getNodeType() == 32) {
            for (TableLineRef tableReference = ((Root) node).firstReference; tableReference != null; tableReference = (TableLineRef) tableReference.next) {
                tableReference.lineCount = -1;
            }
            return;
        }
        if (node instanceof NodeList) {
            for (ListItem childNode = ((NodeList) node).first; childNode != null; childNode = childNode.next) {
                clearLineCounts(childNode);
            }
        }
    }

    public final ContextStack ensureLayoutBox() {
        if (this.layoutBox == null) {
            this.layoutBox = new ContextStack(2);
        }
        return this.layoutBox;
    }

    public final boolean hasPending() {
        // The conditional gives 0 for a non-empty list, so this is true only when the queue exists
        // and holds at least one entry.
        return this.pendingQueue != null && (this.pendingQueue.items.size() <= 0 ? 1 : 0) == 0;
    }

    @Override
    public final void addPending(final Object o, final Pending pending) {
        if (this.pendingQueue == null) {
            this.pendingQueue = new PendingQueue(0);
        }
        this.pendingQueue.items.addLast(new Object[] { o, pending });
    }

    /**
     * Unlike createChildBox, this always appends a fresh ZeroBox after the last one, even if boxes
     * already exist.
     */
    public final Root buildChildren(final ChildContext childContext) {
        childContext.endChild();
        final NodeList box = ZeroBox.create(this.getDisplayType());
        this.insertBetween(this.last, null, box);
        final Root root = new Root();
        box.insertBetween(null, null, root);
        root.applyStyle(childContext.origin);
        return root;
    }

    /**
     * Create next child in list.
     *
     * @param childContext Child context.
     * @return Child box.
     */
    public Root createChildBox(final ChildContext childContext) {
        childContext.endChild();
        final Root root = new Root();
        ZeroBox box;
        // The first child gets a new box; later children are appended to the end of the current
        // last box.
        if (this.first == null) {
            box = ZeroBox.create(this.getDisplayType());
            this.insertBetween(null, null, box);
            box.insertBetween(null, null, root);
        }
        else {
            this.ensureLayoutBox();
            final ContextStack layoutBox = this.ensureLayoutBox();
            // The given context is copied into the current entry at the end of a stack built from
            // layoutBox.
            final ContextStack copy = new ContextStack(layoutBox);
            copy.moveToEnd();
            ((ChildContext) copy.current()).copyFrom(childContext);
            box = (ZeroBox) this.last;
            box.insertBetween(box.last, null, root);
        }
        root.applyStyle(childContext.origin);
        // Only a BlockBox applies the line and block specs, so its context must carry a LineSpec
        // and a BlockSpec.
        if (this instanceof BlockBox) {
            box.applyLineSpec((LineSpec) childContext.lineSpec);
            this.applyBlockSpec((BlockSpec) childContext.blockSpec);
        }
        return root;
    }

    /**
     * Runs pending work and layout passes until nothing is pending.
     *
     * @param queue A pass stops at the item whose next queue is this one.
     * @return Whether work is still pending.
     */
    public final boolean processQueue(final Queue queue) {
        try {
            // Paired with endUpdate in the finally block, so the update is closed even when a loop
            // check throws.
            this.beginUpdate(2);
            do {
                if (this.hasPending()) {
                    final PendingQueue pendingQueue = this.pendingQueue;
                    // One array is reused for every entry; each removed pair is copied into it
                    // before its Pending is delivered.
                    final Object[] entry = new Object[2];
                    while ((pendingQueue.items.size() <= 0 ? 1 : 0) == 0) {
                        System.arraycopy(pendingQueue.items.removeFirst(), 0, entry, 0, 2);
                        final Pending pending = (Pending) entry[1];
                        pending.target.deliver(pending);
                    }
                }
                // Once done is set, passes are skipped and the loop only drains new pending work.
                if (!this.done) {
                    if (++this.loopCounter > 100000) {
                        throw new IllegalStateException("Infinite loop detected.");
                    }
                    final PassState passState = new PassState(1);
                    Queue current = this.pollQueue();
                    int reached = 0;
                    int restarts = 0;
                    // A pass stops after visiting the item whose next is the given queue. An
                    // unfinished item restarts the walk from pollQueue and clears that stop, with
                    // at most 100000 restarts per pass.
                    while (current != null && reached == 0) {
                        reached = (queue != null && current.next == queue) ? 1 : 0;
                        passState.visit(current);
                        if (!current.isFinished()) {
                            if (++restarts > 100000) {
                                throw new IllegalStateException("Infinite loop detected.");
                            }
                            current = this.pollQueue();
                            reached = 0;
                            continue;
                        }
                        current = current.next;
                    }
                    // Only running off the end of the chain marks the block done; stopping at the
                    // given queue leaves done unset.
                    if (current == null) {
                        this.done = true;
                    }
                }
            } while (this.hasPending());
            this.hasPending();
            return this.hasPending();
        }
        finally {
            this.endUpdate();
        }
    }
}
