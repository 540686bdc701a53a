/*
 * Walks the nodes of a range and stops only on reportable nodes, tracking field begin (type 22),
 * separator (23) and end (24) marks along the way. moveToNextVisible steps the walker and passes
 * over layout nodes that the filter accepts. advanceTo updates the nesting level, the hidden depth
 * and the state for the new node and decides whether to stop there. advance repeats these two
 * calls until a stop is found. The state tells callers what kind of stop was made, and nextResult
 * turns it into a result position. At each top-level field end the listener is told, and
 * OwnerListener reconciles the owner's update tracker with that field.
 */
package app.style;

import java.util.Objects;
import render.output.NodeEnumerator;
import render.output.LayoutNode;
import render.output.NodeStack;

public final class NodeCursor implements NodeEnumerator, TextCursor
{
    /**
     * Walker over the range; every getter and the state logic read its current node and position.
     */
    public NodeWalker cursor;
    /**
     * Pushed at each begin and popped at each end, so a separator is checked against the innermost
     * begin that is still open.
     */
    public NodeStack<FieldBegin> elementStack = new NodeStack<FieldBegin>();
    /**
     * startNode and endNode hold the begin and the separator of the open top-level field; the
     * listener reads them at that field's end, and they are cleared right after.
     */
    public ScopeKey startNode;
    public ScopeKey endNode;
    /**
     * Set in init when the filter accepts the start node; when it is set, moveToNextVisible stops
     * on every node without asking the filter.
     */
    public boolean allowed;
    public NodeFilter filter;
    /**
     * Raised at each begin and lowered at its separator or at its end, depending on the filter
     * checks; nodes other than field marks are reported only while it is 0.
     */
    public int depth;
    /**
     * Number of field begins currently open; 1 means the walk is inside a top-level field.
     */
    public int nestingLevel;
    public boolean done;
    /**
     * 0 means non-empty text, 1 another content node, 2 node type 8, 3 node type 2, 4 a top-level
     * begin, 5 a top-level separator or an end that lowered the depth, and 6 an end that did not,
     * or the second stop on an end.
     */
    public int state;
    public Listener listener;
    
    @Override
    public final boolean isDone() {
        return done;
    }
    
    @Override
    public final int getWidth() {
        LayoutNode sae = (LayoutNode)((cursor.current() instanceof LayoutNode) ? cursor.current() : null);
        // getWidth, getHeight and getDepth all return 1024 when the current node is not a
        // LayoutNode.
        return sae == null ? 1024 : sae.getMetrics().getWidth();
    }
    
    @Override
    public final boolean isAbsolute() {
        LayoutNode sae = (LayoutNode)((cursor.current() instanceof LayoutNode) ? cursor.current() : null);
        return sae != null && sae.getMetrics().isAbsolute();
    }
    
    @Override
    public final int getStateValue() {
        return state;
    }
    
    @Override
    public final ScopeKey getCurrent()
    {
        return cursor.current();
    }
    
    @Override
    public final ResultPosition nextResult() {
        // States 4 and 6 give the end of the current mark and state 5 its start. Otherwise a node
        // with children that is not of type 18 is stepped over: going forward to the start of its
        // next sibling or the end of its parent, going backward to the end of its previous sibling
        // or the start of its parent.
        switch (state) {
            case 4:
            case 6:
                return ResultPosition.endOf(cursor.current());
            case 5:
                return ResultPosition.startOf(cursor.current());
            default:
                if (cursor.current().hasChildren() && cursor.current().getNodeType() != 18) {
                    if (cursor.position.isForward()) {
                        ScopeKey node = cursor.current();
                        return node.next != null ? ResultPosition.startOf(node.next) : ResultPosition.endOf(node.getParent());
                    }
                    ScopeKey node = cursor.current();
                    return node.previous != null ? ResultPosition.endOf(node.previous) : ResultPosition.startOf(node.getParent());
                }
                return cursor.position.toResult();
        }
    }
    
    @Override
    public final char currentChar() {
        // Valid only when the current node is a TextNode; any other node throws
        // ClassCastException.
        return ((TextNode)cursor.current()).text.charAt(cursor.position.offset);
    }
    
    @Override
    public final int getHeight() {
        LayoutNode sae = (LayoutNode)((cursor.current() instanceof LayoutNode) ? cursor.current() : null);
        return sae == null ? 1024 : sae.getMetrics().getHeight();
    }
    
    @Override
    public final int getDepth() {
        LayoutNode sae = (LayoutNode)((cursor.current() instanceof LayoutNode) ? cursor.current() : null);
        return sae == null ? 1024 : sae.getMetrics().getDepth();
    }
    
    @Override
    public final boolean isAtEnd() {
        return cursor.position.isAtEnd();
    }
    
    @Override
    public final boolean advance()
    {
        try
        {
            // An end that was stopped on with state 5 after the last field closed is returned
            // again with state 6 without moving, so the same end node is seen twice.
            if (nestingLevel == 0 && state == 5 && cursor.current().getNodeType() == 24)
            {
                state = 6;
                return true;
            }
            
            ScopeKey tail = null;
            // When leaving a node of type 5 with no listener, or with an inactive one, that node
            // is remembered so that advanceTo refuses to stop on it again.
            if (cursor.current() != null && cursor.current().getNodeType() == 5) {
                Listener l = listener;
                if (l == null || !l.isActive()) {
                    tail = cursor.current();
                }
            }
            
            // Keep moving until a node is accepted or the end is reached.
            do
            {
                if (!moveToNextVisible()) {
                    done = true;
                    return false;
                }
            } while (!advanceTo(tail));
            
            return true;
        }
        catch (Exception ex)
        {
            // Checked and unchecked exceptions alike are wrapped, so callers always get a
            // RuntimeException with the original exception as its cause.
            throw new RuntimeException(ex);
        }
    }
    
    public final boolean moveToNextVisible()
    {
        LayoutNode sae;
        do
        {
            // For the listed node types the walker is asked to skip their content on the next
            // move.
            boolean skipContent;
            if (cursor.current() != null) {
                switch (cursor.current().getNodeType()) {
                    case 9:
                    case 10:
                    case 22:
                    case 23:
                    case 24:
                    case 27:
                    case 28:
                    case 33:
                    case 34:
                        skipContent = true;
                        break;
                    default:
                        skipContent = false;
                        break;
                }
            } else {
                skipContent = false;
            }
            
            if (!cursor.moveNext(true, skipContent))
                return false;
            
            if (allowed)
                return true;
            
            if (cursor.current() instanceof AbstractSymbolNode)
                return true;
            
            // Symbol nodes and non-layout nodes are returned at once. A layout node that the
            // filter accepts is passed over and the loop moves again, so in this class an accepted
            // node is a hidden one.
            sae = (LayoutNode)((cursor.current() instanceof LayoutNode) ? cursor.current() : null);
            if (sae == null)
                return true;
        }
        while (filter.accepts(sae));
        
        return true;
    }
    
    public final boolean advanceTo(ScopeKey tail)
    {
        // A node matching the remembered tail is never a stop, whether it is a field mark or
        // content.
        boolean isTail = tail != null && cursor.current().isSameNode(tail);
        if (cursor.current() instanceof AbstractSymbolNode) {
            boolean isWithinField;
            switch (cursor.current().getNodeType()) {
                case 22:
                    // nestingLevel is raised before isTopLevel is checked, so the outermost begin
                    // counts as top level. Only top-level marks of a kind that is not special are
                    // ever stopped on.
                    depth++;
                    nestingLevel++;
                    elementStack.push((FieldBegin)cursor.current());
                    isWithinField = false;
                    if (isTopLevel()) {
                        startNode = cursor.current();
                        state = 4;
                        isWithinField = !hasSpecialKind(cursor.current());
                    }
                    break;
                case 23:
                    if (isTopLevel()) {
                        endNode = cursor.current();
                    }
                    
                    FieldSeparatorNode separator = (FieldSeparatorNode)cursor.current();
                    isWithinField = false;
                    // When the separator is not ignored and the filter accepts neither the begin
                    // nor the end, depth drops, so the nodes after it can be reported again.
                    if (!FieldRules.isIgnored(separator) && !matchesContext(elementStack.size() > 0 ? elementStack.peek() : null, separator, null)) {
                        depth--;
                        if (isTopLevel()) {
                            state = 5;
                            isWithinField = !hasSpecialKind(cursor.current());
                        }
                    }
                    break;
                case 24:
                    // This runs before nestingLevel is lowered. The listener is called while
                    // startNode and endNode still hold this field's marks, and they are cleared
                    // only afterwards.
                    if (isTopLevel()) {
                        Listener l = listener;
                        if (l != null) {
                            l.onAdvance(this);
                        }
                        startNode = null;
                        endNode = null;
                    }
                    
                    nestingLevel--;
                    FieldBegin start = elementStack.size() > 0 ? elementStack.pop() : null;
                    FieldEndNode end = (FieldEndNode)cursor.current();
                    // The end lowers depth when its field has no separator, when the end is
                    // ignored, or when the filter accepts the begin or the end.
                    boolean closesDepth = !end.hasSeparator || FieldRules.isIgnored(end) || matchesContext(start, null, end);
                    if (closesDepth) {
                        depth--;
                    }
                    isWithinField = false;
                    if (nestingLevel == 0) {
                        state = closesDepth ? 5 : 6;
                        isWithinField = !hasSpecialKind(cursor.current());
                    }
                    break;
                default:
                    // Any other symbol node type is rejected with IllegalArgumentException.
                    throw new IllegalArgumentException();
            }
            
            return isWithinField && !isTail;
        }
        if (isTail)
            return false;
        
        // Inside a hidden part no content node is a stop.
        if (depth > 0)
            return false;
        
        switch (cursor.current().getNodeType()) {
            case 2:
                state = 3;
                return true;
            case 8:
                state = 2;
                return true;
            case 21:
                // Empty text nodes are passed over.
                if (((TextNode)cursor.current()).text.length() != 0) {
                    state = 0;
                    return true;
                }
                return false;
            // The node types listed here and in the next group are never stops.
            case 13:
            case 15:
            case 16:
            case 14:
            case 9:
            case 10:
                return false;
            case 27:
            case 28:
            case 25:
            case 33:
            case 34:
                return false;
            default:
                // Any content node type not listed above is a stop with state 1.
                state = 1;
                return true;
        }
    }
    
    /**
     * The parameter names do not follow their types: endNode is the separator and sep is the end.
     * Returns false when there is no begin and true when the filter accepts the begin. Otherwise
     * it returns the filter's answer for the end, which is either given directly or located from
     * the separator through FieldLocator.
     */
    public final boolean matchesContext(FieldBegin startNode, FieldSeparatorNode endNode, FieldEndNode sep) {
        if (startNode == null) {
            return false;
        }
        
        if (filter.accepts(startNode)) {
            return true;
        }
        
        return isAcceptable(sep != null ? sep : (FieldEndNode)FieldLocator.find(new FieldLocator(9), endNode, true).end);
    }
    
    public final boolean isAcceptable(LayoutNode node) {
        return filter.accepts(node);
    }
    
    public final boolean isTopLevel() {
        return nestingLevel == 1;
    }
    
    public final void init(FieldBegin parent, ColorReference range, boolean moveToStart, NodeFilter reference) {
        // A null filter reference falls back to a new NodeFilter(13).
        this.filter = reference != null ? reference : new NodeFilter(13);
        allowed = filter.accepts(parent);
        // The walker is created after the filter and the allowed flag are set, since the advance
        // below uses all three.
        cursor = new NodeWalker(range);
        
        if (moveToStart) {
            advance();
        }
    }
    
    @Override
    public final void dispose() { }
    
    public NodeCursor(CursorSource owner) {
        // The listener is assigned before init because the first advance in init can call it.
        listener = new SourceListener(owner);
        init(owner.field.getStart(), owner.range, true, owner.field.isAttached() ? owner.field.getContext().settings.filter : null);
        // nestingLevel is raised only after init, so the first advance runs without counting the
        // enclosing field, and later steps count it.
        if (owner.startsInside()) {
            nestingLevel++;
        }
    }
    
    public NodeCursor(FieldBegin range, AbstractSymbolNode valueNode) {
        listener = null;
        // Has no listener, so field ends notify no one and the tail check in advance always
        // applies.
        init(range, new ColorReference(range, false, valueNode, false), true, null);
    }
    
    public NodeCursor(DocumentField owner, boolean moveToStart) {
        listener = new OwnerListener(owner);
        init(owner.getStart(), owner.getRange(0), moveToStart, owner.isAttached() ? owner.getContext().settings.filter : null);
    }
    
    public static boolean hasSpecialKind(ScopeKey node) {
        // Throws ClassCastException for a node that is not an AbstractSymbolNode; advanceTo calls
        // it only on field marks.
        return FieldRules.isSpecialKind(((AbstractSymbolNode)node).kind);
    }
    
    public static final class OwnerListener implements Listener {
        public DocumentField owner;

        @Override
        public final boolean isActive() {
            return owner.isAttached() && owner.tracker.enabled;
        }

        @Override
        public final void onAdvance(NodeCursor cursor) {
            // Runs only while the owner is attached. It reads the begin and the separator held by
            // the cursor and takes the end from the node the cursor stands on.
            if (owner.isAttached()) {
                FieldUpdateNode tracker = owner.tracker;
                FieldBegin start = (FieldBegin)cursor.startNode;
                FieldSeparatorNode separator = (FieldSeparatorNode)cursor.endNode;
                FieldEndNode end = (FieldEndNode)cursor.getCurrent();
                Objects.requireNonNull(tracker);
                Objects.requireNonNull(end);
                boolean handled = false;
                if (tracker.isActive() && !FieldUpdateNode.getOptions(tracker.context).locked) {
                    // Phase 0 looks for the current entry, phase 1 for the entries of this field,
                    // phase 2 applies the pending entries that follow.
                    int phase = tracker.current == null ? 1 : 0;
                    FieldUpdateNode entry = null;
                    // Phase 0 skips the current entry itself, so phase 1 starts at the entry after
                    // it. For example, with entries A (current), B (this field, terminal kind), C
                    // (pending) and D (not pending), A is skipped, B is applied, C is applied, and
                    // D ends the walk as handled. Running out of entries before phase 2 leaves the
                    // field unhandled.
                    while (true) {
                        entry = entry == null ? tracker.firstChild : entry.next;
                        if (entry == null) {
                            handled = phase == 2;
                            break;
                        }
                        if (phase == 0) {
                            if (entry == tracker.current) {
                                phase = 1;
                            }
                            continue;
                        }
                        if (phase == 1) {
                            if (entry.field.getStart() != start) {
                                continue;
                            }
                            tracker.apply(entry);
                            if (FieldRules.isTerminalKind(entry.field.getFieldKind())) {
                                phase = 2;
                                continue;
                            }
                        } else if (phase == 2) {
                            if (entry.pending) {
                                tracker.apply(entry);
                                continue;
                            }
                        } else {
                            throw new IllegalArgumentException();
                        }
                        handled = true;
                        break;
                    }
                }
                // When the tracker is inactive or locked, or the walk did not handle the field, a
                // field is built from the three marks, and the entry that create returns is
                // applied unless it is null.
                if (!handled) {
                    DocumentField created = FieldFactory.fromNodes(start, separator, end);
                    FieldUpdateNode current = tracker.current;
                    FieldUpdateNode entry = FieldUpdateNode.create(created, false, tracker, current, current != null);
                    if (entry != null) {
                        tracker.apply(entry);
                    }
                }
            }
        }

        public OwnerListener(DocumentField owner) {
            this.owner = owner;
        }
    }
    
    public static final class SourceListener implements Listener {
        public CursorSource source;

        @Override
        public final boolean isActive() {
            // onAdvance does nothing here, so only isActive affects the cursor.
            return source.active;
        }

        public SourceListener(CursorSource source) {
            this.source = source;
        }

        @Override
        public final void onAdvance(NodeCursor cursor) { }
    }
    
    public interface Listener { 
        
        /**
         * advance reads this when leaving a node of type 5: false makes that node the tail that
         * advanceTo refuses to stop on.
         */
        boolean isActive();
        
        /**
         * Called at each top-level field end while the cursor still stands on that end.
         */
        void onAdvance(NodeCursor cursor);
    }
}
