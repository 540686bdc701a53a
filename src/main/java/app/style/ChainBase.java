package app.style;

import java.util.ArrayList;

/**
 * A link in a chain of nodes: its parent, the first and last of its children, and its
 * neighbours on the left and right. The topmost link of a chain is its Segment. ChainNode, which
 * extends this class, reads Segment and SequenceBuilder as the nested classes below.
 */
public class ChainBase {
    public ChainBase parent;
    public ChainNode head;
    public ChainNode tail;
    public ChainNode left;
    public ChainNode right;

    /**
     * Points this node's neighbour on the given side back at node; without a neighbour, node
     * becomes the parent's head (before) or tail (after).
     */
    public void insertSibling(boolean before, ChainNode node) {
        if (before) {
            if (left != null) left.right = node;
            else parent.head = node;
        } else {
            if (right != null) right.left = node;
            else parent.tail = node;
        }
    }

    /** Sets this node's left (toLeft) or right neighbour. */
    public void link(boolean toLeft, ChainNode node) {
        if (toLeft) left = node;
        else right = node;
    }

    /** The root of a chain: whether it is closed, and the steps each inserted owner goes through. */
    public static class Segment extends ChainBase {
        public boolean closed;
        public final SequenceBuilder sequence = new SequenceBuilder();
    }

    /** The steps run, in order, on an owner before it is linked into a chain. */
    public static class SequenceBuilder {
        public final ArrayList<Step> steps = new ArrayList<>();

        public boolean isEmpty() {
            return steps.isEmpty();
        }
    }
}
