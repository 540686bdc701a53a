/*
 * Node in a tree of chains, with an owner Value, a parent ChainBase, left and right sibling links,
 * and two sets of flag bits. insert runs the root segment's step sequence over the owner, which
 * may replace the owner or abort the insert. It then links a new node next to an anchor, spreads
 * the result flags upward and binds the node to its owner. addFlags and markArea push bits to
 * ancestors. acquireHandle creates a shared render handle lazily, and any Disposer it returns
 * releases that handle.
 */
package app.style;

import java.util.ArrayList;
import java.util.Iterator;
import render.output.Disposable;

public final class ChainNode extends ChainBase implements Disposable {
    public int flags = 0;
    public int areaFlags = 0;
    public Value owner;
    public boolean dirty;
    public boolean pending;
    public boolean complete;
    public int phase;
    public boolean active;
    public ChainNode nextNode;
    public Object ownerRef = null;
    public boolean marked;
    public RenderHandle disposable;
    public boolean propagate;
    public boolean finished;
    public int activeCount;
    public int pendingCount;
    public boolean hasFlag;
    public static Object sentinel = new Object();

    /**
     * Code 0 sets phase 0, code 1 sets phase 1, code 2 marks the node complete so that insert
     * skips binding it to its owner, and any other code throws.
     */
    public ChainNode(Value owner, boolean active, StepResult result) {
        this.owner = owner;
        this.active = active;
        this.pending = false;
        switch (result.code) {
            case 0:
                this.phase = 0;
                break;
            case 1:
                this.phase = 1;
                return;
            case 2:
                this.complete = true;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public final void dispose() {
        if (this.disposable != null) {
            this.disposable = null;
        }
    }

    /**
     * Propagation happens only when bit 4 is added and the node sits below another node; otherwise
     * the bits just accumulate here.
     */
    public final void addFlags(int added) {
        this.flags |= added;
        if ((added & 4) != 0 && this.hasParentNode()) {
            this.flags |= added & 2;
            // Clears bit 4 and always sets bit 1; for example, added 6 (4 | 2) propagates as 3.
            int propagated = added ^ 4 | 1;
            ChainNode top = this.findTop();
            int topFlags = top.flags;
            boolean keepBit;
            // The top node keeps bit 2 only if the propagated bits carry it and the top already
            // had bit 2 or had no flags at all. For example, top flags 1 with propagated 3 end as
            // 1, not 3.
            if ((propagated & 2) != 0 && ((topFlags & 2) == 2 || topFlags == 0)) {
                keepBit = true;
            } else {
                keepBit = false;
            }

            top.flags = topFlags | propagated;
            if (!keepBit) {
                top.flags = top.flags & -3;
            }

            // Ancestors are collected first and flagged afterwards because isLive treats any
            // nonzero flags as live, so setting flags during the walk would change where it stops.
            if ((propagated & 8) != 0) {
                int shared = propagated & 25;
                if (shared != 0) {
                    ArrayList<ChainNode> nodes = new ArrayList<>();

                    for(ChainNode node = this.parentNode(); node != null && node.isLive(); node = node.parentNode()) {
                        nodes.add(node);
                    }

                    Iterator<ChainNode> iterator = nodes.iterator();

                    while(iterator.hasNext()) {
                        ChainNode node = iterator.next();
                        node.flags |= shared;
                    }
                }
            }
        }
    }

    public final ChainNode parentNode() {
        return this.hasParentNode() ? (ChainNode)this.parent : null;
    }

    /**
     * True when the node is dirty, its owner is hidden, and its root segment is not closed.
     */
    public final boolean needsRefresh() {
        return this.dirty && this.owner.isHidden() && !rootOf(this.parent).closed;
    }

    /**
     * The owner's reference is handed to the handle before it is dropped.
     */
    public final void releaseHandle() {
        if (this.disposable != null) {
            this.disposable.attach(NodeUtil.refOf(this.owner));
        }

        if (this.disposable != null) {
            this.disposable = null;
        }
    }

    /**
     * Any flag bit keeps a node live. Without flags, an owner of kind 0 is never live, and other
     * owners are live when pending or when no refresh is needed.
     */
    public final boolean isLive() {
        if (this.flags != 0) {
            return true;
        } else {
            return NodeUtil.kindOf(this.owner.getCode()) == 0 ? false : this.pending || !this.needsRefresh();
        }
    }

    public static boolean hasParent(ChainBase base) {
        return base.parent != null;
    }

    /**
     * Climbs parent links to the top, which must be a Segment or the cast fails.
     */
    public static Segment rootOf(ChainBase base) {
        while(hasParent(base)) {
            base = base.parent;
        }

        return (Segment)base;
    }

    /**
     * Each step receives the value produced by the previous step. Code 0 continues, 1 and 2 stop
     * the loop, and any other code throws. The value from the last step run becomes the owner,
     * while an empty sequence leaves the owner as given with StepResult.DEFAULT.
     */
    public static ChainNode insert(Value owner, boolean active, ChainBase parent, ChainNode anchor, boolean before) {
        Segment root = rootOf(parent);
        boolean nested = parent.parent != null;
        SequenceBuilder sequence = root.sequence;
        StepResult result;
        if (!sequence.isEmpty()) {
            Iterator iterator = sequence.steps.iterator();
            Value current = owner;
            result = null;

            while(iterator.hasNext()) {
                result = ((Step)iterator.next()).apply(current, nested);
                int code = result.code;
                if (code != 0) {
                    if (code != 1 && code != 2) {
                        throw new IllegalStateException();
                    }

                    break;
                }

                current = result.value;
            }
        } else {
            result = null;
        }

        if (result != null) {
            owner = result.value;
        } else {
            result = StepResult.DEFAULT;
        }

        // A terminal owner produces no node, and nothing is linked or flagged.
        if (owner.isTerminal()) {
            return null;
        } else {
            ChainNode node = new ChainNode(owner, active, result);
            // With no anchor, a before insert goes next to the parent's tail and an after insert
            // next to its head.
            if (anchor == null) {
                if (before) {
                    anchor = parent.tail;
                } else {
                    anchor = parent.head;
                }
            }

            // An empty parent makes the node both its head and its tail.
            if (anchor == null) {
                parent.head = node;
                parent.tail = node;
            } else {
                anchor.insertSibling(before, node);
                // The node takes the anchor's neighbour on that side as it stands after
                // insertSibling, links back to the anchor on the other side, and the anchor then
                // points at the node.
                ChainNode neighbour = before ? anchor.left : anchor.right;
                if (before) {
                    node.left = neighbour;
                } else {
                    node.right = neighbour;
                }

                node.link(!before, anchor);
                if (before) {
                    anchor.left = node;
                } else {
                    anchor.right = node;
                }
            }

            // The parent must be set before addFlags, because addFlags walks parents through
            // hasParentNode and findTop.
            node.parent = parent;
            node.addFlags(result.flags);
            // Only nodes whose step result was not code 2 are registered on their owner and
            // refreshed.
            if (!node.complete) {
                Value nodeOwner = node.owner;
                nodeOwner.chainNode = node;
                nodeOwner.refresh();
            }

            return node;
        }
    }

    /**
     * False for children of the root segment, so parentNode returns null there and upward walks
     * stop below the root.
     */
    public final boolean hasParentNode() {
        return this.parent != null && hasParent(this.parent);
    }

    /**
     * differs is 1 only for a formatted owner with code 68 or 36 whose format and base disagree at
     * int slot 2. Each call returns a new Disposer, but all of them release the same handle.
     */
    public final Disposable acquireHandle() {
        if (this.disposable == null) {
            ColorRef colorRef = this.owner.getColorRef(1);
            int differs;
            if (this.owner.isFormatted() && (this.owner.getCode() == 68 || this.owner.getCode() == 36) && this.owner.getFormat().intAt(2) != this.owner.getBase().intAt(2)) {
                differs = 1;
            } else {
                differs = 0;
            }

            this.disposable = new RenderHandle(colorRef, differs, false);
            this.disposable.activate();
        }

        return new ChainNode.Disposer(this);
    }

    /**
     * Clears pendingNode and refreshes each ancestor, starting with the nearest.
     */
    public final void propagateDetach() {
        ChainNode node = this;

        while(node.hasParentNode()) {
            node = node.parentNode();
            node.owner.pendingNode = null;
            node.owner.refresh();
        }

    }

    /**
     * Climbs while the parent is live, and returns this node itself when its parent is missing or
     * not live.
     */
    public final ChainNode findTop() {
        ChainNode node;
        for(node = this; node.parentNode() != null && node.parentNode().isLive(); node = node.parentNode()) {
        }

        return node;
    }

    public final Segment getRoot() {
        return rootOf(this.parent);
    }

    /**
     * Area 0 sets bit 2 and area 1 sets bit 1 on this node, while every ancestor node gets bit 2
     * either way.
     */
    public final void markArea(int area) {
        switch (area) {
            case 0:
                this.areaFlags |= 2;
                break;
            case 1:
                this.areaFlags |= 1;
                break;
            default:
                throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: area");
        }

        for(ChainNode node = this.parentNode(); node != null; node = node.parentNode()) {
            node.areaFlags |= 2;
        }

    }

    public final void absorbDirty(ChainNode other) {
        if (other.dirty) {
            this.dirty = true;
        }

    }

    /**
     * next is tagged with the shared sentinel, inherits the marked state only when propagate is
     * set, and passes its dirty state on to this node.
     */
    public final void attachNode(ChainNode next) {
        next.ownerRef = sentinel;
        if (this.propagate) {
            next.marked = true;
        }

        this.absorbDirty(next);
        this.nextNode = next;
    }

    public static final class Disposer implements Disposable {
        public ChainNode node;

        public Disposer(ChainNode node) {
            this.node = node;
        }

        @Override
        public final void dispose() {
            this.node.releaseHandle();
        }
    }

    /**
     * Callback that clears the owner's pendingNode when invoked.
     */
    public static final class Releaser implements Callback {
        public Value owner;

        public Releaser(Value owner) {
            this.owner = owner;
        }

        @Override
        public final void invoke() {
            this.owner.pendingNode = null;
        }
    }
}
