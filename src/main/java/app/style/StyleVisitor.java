/*
 * Walks a node tree in one of two modes fixed by the constructor. In mode 0, used by splitTree, it
 * gathers leaf render items into listA and the groups whose kind shares a bit with flags into
 * listB; splitTree then detaches those groups, clones the tree, strips the items from the original
 * and reattaches the groups. In mode 1, listB holds the root container and listA a Sheet. Groups
 * of kind 33554432 get their page offset and clip resolved, and groups of kind 67108864 have their
 * children wrapped in a layer. Style lookups walk parent links upward, stop at the root in listB,
 * and map rectangles through the transforms met on the way.
 */
package app.style;

import java.util.ArrayList;
import render.output.ClipPaths;
import render.output.ClippedNode;
import render.output.ContainerNode;
import render.output.DrawingUtil;
import render.output.GlyphItem;
import render.output.GroupNode;
import render.output.ImageItem;
import render.output.LayerNode;
import render.output.Node;
import render.output.PathItem;
import render.output.Rectangle;
import render.output.ShapeItem;
import render.output.TextItem;
import render.output.TransformedNode;
import traversal.NodeVisitor;

/** Collects, fixes up, and resolves style nodes in a tree. */
public final class StyleVisitor extends NodeVisitor {
    /**
     * mode is 0 for the collecting constructor and 1 for the resolving one. listA and listB are
     * typed Object because what they hold differs by mode, and flags is a kind bitmask in mode 0
     * but a threshold compared in needsVisit in mode 1.
     */
    public final int mode;
    public Object listA;
    public Object listB;
    public int flags;

    /** Collects a subtree into: render items listA, matching groups listB. */
    public StyleVisitor(int flags) {
        super(1);
        this.mode = 0;
        this.listA = new ArrayList<>();
        this.listB = new ArrayList<>();
        this.flags = flags;
    }

    /** Walks the tree to collect or resolve styled nodes, depending on the mode. */
    @Override
    public final boolean visitNode(GroupNode e) {
        boolean result = true;
        switch (mode) {
            case 0:
                // A group matches when its kind and flags share any bit; for example, flags
                // 67108864 matches a group of that kind. A matched group is collected and false is
                // returned for it, while every other group returns true.
                if ((flags & e.kind) != 0) {
                    DrawingUtil.addItem((ArrayList) listB, e);
                    result = false;
                }
                break;
            case 1:
                // applyPage runs before applyNode, so the node's transform already includes any
                // sheet-origin translation when resolveNode maps bounds through it.
                switch (e.kind) {
                    case 33554432:
                        applyPage(e);
                        applyNode(e);
                        break;
                    case 67108864:
                        fixupNode(e);
                        break;
                }
                result = true;
                break;
        }
        return result;
    }

    /** Moves the group's children into a new layer that carries the enclosing style's layout. */
    public void fixupNode(GroupNode infoNode) { StyleNode2 s = lookupStyle(infoNode);
        // Nothing changes unless an enclosing style with a layout is found. The lookup starts at
        // the group's parent, so a style carried by the group itself is not used.
        if (s != null && s.layout != null) { LayerNode tree = new LayerNode();
            tree.layout = s.layout;
            for (int i = 0; i < infoNode.getChildCount(); i++)
                tree.add(infoNode.getChild(i));
            // After every child has been added to the new layer, the original child list is
            // cleared and the layer becomes the group's only child.
            infoNode.children.clear();
            infoNode.add(tree); } }

    /** Creates a visitor that resolves clips and offsets below the given root. */
    public StyleVisitor(ContainerNode root, Sheet sheet, int flags) {
        super(1);
        this.mode = 1;
        this.listB = root;
        this.listA = sheet;
        this.flags = flags;
    }

    /** Returns whether the bounds of a clip entry must be recomputed. */
    public boolean needsVisit(ClipEntry t) {
        PageClip pg = PageClip.class.isInstance(t)
                ? (PageClip) t : null;
        // Only PageClip entries can qualify. After the kind checks, flags of 15 or more accept any
        // numeric kind, flags below 12 reject all, and flags 12 to 14 accept only ranged kinds
        // that are text, blank or boolean. For example, flags 13 with a ranged boolean kind gives
        // true, and the same kind with flags 11 gives false.
        if (pg == null) {
            return false;
        }
        ValueKind kind = pg.getKind();
        if (kind instanceof EmptyKind) {
            return false;
        } else if (kind.getType() == 3) {
            return false;
        } else if (!kind.isNumeric()) {
            return false;
        } else if (flags >= 15) {
            return true;
        } else if (flags < 12) {
            return false;
        } else if (!kind.isRange()) {
            return false;
        } else if (kind.isText()) {
            return true;
        } else if (kind.isBlank()) {
            return true;
        } else if (kind.isBool()) {
            return true;
        } else {
            return false;
        }
    }

    /** Recomputes a clip entry's bounds from the nearest enclosing style, intersected with its own bounds when set. */
    public void resolveNode(ClipEntry t) {
        if (!needsVisit(t)) {
            return;
        }
        PageClip pg = PageClip.class.isInstance(t)
                ? (PageClip) t : null;
        // For a ranged kind, findStyle has already carried the style's bounds down through inverse
        // transforms, so they are used as they are. Otherwise the bounds are mapped through the
        // style node and its ancestors by resolveOp, then brought into this node's space with the
        // inverse of its own transform.
        boolean ranged = pg.getKind().isRange();
        StyleNode2 z = findStyle(t.node,
                ranged);
        if (z == null) {
            return;
        }
        Rectangle r;
        if (ranged) {
            r = z.bounds;
        } else {
            TransformedNode sb = null;
            sb = TransformedNode.class.isInstance(t.node)
                    ? (TransformedNode) t.node : null;
            r = sb.getTransform()
                .inverse().apply(resolveOp(z.bounds,
                z.node, (ContainerNode) listB));
        }
        // A clip already on the entry is intersected with the result rather than replaced.
        if (t.hasClip)
            r = Rectangle.intersect(r, t.bounds);
        t.setBounds(r);
    }

    /** Collects the element while splitting. */
    @Override
    public void visitImage(ImageItem node) {
        // Leaf items are collected only in mode 0; in mode 1 these visits do nothing.
        switch (mode) { case 0:
                DrawingUtil.addItem((ArrayList) listA, node);
                break; }
    }

    /** Collects the element while splitting. */
    @Override
    public void visitText(TextItem node) {
        switch (mode) { case 0:
                DrawingUtil.addItem((ArrayList) listA, node);
                break; }
    }

    /** Collects the element while splitting. */
    @Override
    public void visitShape(ShapeItem node) {
        switch (mode) { case 0:
                DrawingUtil.addItem((ArrayList) listA, node);
                break; }
    }

    /** Collects the element while splitting. */
    @Override
    public void visitGlyph(GlyphItem node) {
        switch (mode) { case 0:
                DrawingUtil.addItem((ArrayList) listA, node);
                break; }
    }

    /** Collects the element while splitting. */
    @Override
    public void visitPath(PathItem node) {
        switch (mode) { case 0:
                DrawingUtil.addItem((ArrayList) listA, node);
                break; }
    }

    /** Finds the nearest style carried by a group above the node, or null. */
    public StyleNode2 lookupStyle(Node node) {
        StyleNode2 result = null;
        // Reaching the root in listB ends the search with null, so styles above the root are never
        // found.
        if (node == (ContainerNode) listB) {
            result = null;
        } else {
            result = findTarget(node);
            if (result == null)
                result = lookupStyle(node.parent);
        }
        return result;
    }

    /** Resolves a group's clip entry and applies its bounds as clip when set. */
    public void applyNode(GroupNode e) {
        ClipEntry t = null;
        t = ClipEntry.class.isInstance(e.payload)
                ? (ClipEntry) e.payload : null;
        resolveNode(t);
        // hasClip is checked after resolveNode, which may have set new bounds, and the clip is
        // built from those bounds.
        if (t.hasClip) { ClippedNode a = null;
            a = ClippedNode.class.isInstance(t.node)
                    ? (ClippedNode) t.node : null;
            a.setClip(ClipPaths.fromRectangle(t.bounds)); }
    }

    /** Translates the node by the sheet origin when its box lies in an enabled floating anchor. */
    public void applyPage(GroupNode e) { PageClip pg = PageClip.class
                .isInstance(e.payload)
                    ? (PageClip) e.payload : null;
        if (pg == null) {
            return;
        }
        ValueKind kind = pg.getKind();
        if (kind instanceof EmptyKind) {
            return;
        } else if (pg.getKind().isRange()) {
            return;
        }
        LayoutTarget tgt = pg.anchor.getTarget();
        LayoutBox c = null;
        c = LayoutBox.class.isInstance(tgt)
                ? (LayoutBox) tgt : null;
        Sheet ck = (Sheet) listA;
        Sheet boxSheet = c.getSheet();
        long sb = 0;
        // An offset is computed only when the box belongs to a different sheet than the visitor's
        // and is placed floating. In every other case sb stays 0 and the method returns at the
        // zero check.
        if (ck != boxSheet) {
            Placement fs = c.getPlacement();
            if (fs instanceof FloatingPlacement) {
                BoxNode p = c;
                AnchorBox q = null;
                // the outermost ancestor of kind 8 decides
                do {
                    // Each pass records the ancestor it found and continues from that ancestor's
                    // parent box, so when the loop ends q holds the last match.
                    p = p.findAncestor(8);
                    if (p != null) {
                        q = (AnchorFrame) p;
                        p = p.getParentBox();
                    }
                } while (p != null);
                if (q != null && ((AnchorSettings) q.settings).isEnabled()) {
                    int t = c
                                   .getLayout()
                            .getAlignment().horizontal;
                    int t2 = c
                                    .getLayout()
                             .getAlignment().vertical;
                    // The x offset is used when the box is pinned or its horizontal alignment is
                    // 2; the y offset is used when the box is pinned or its vertical alignment is
                    // 2 or 3.
                    int useX = !c.isPinned() && t != 2 ? 0 : 1;
                    int useY = !c.isPinned() && t2 != 3 && t2 != 2 ? 0 : 1;
                    // The sheet origin holds x in its low 32 bits and y in its high 32 bits, each
                    // divided by 1000. For example, a pinned box whose origin has low word 5000
                    // and high word 2000 gets the offset (5.0, 2.0).
                    sb = DrawingUtil
                        .packFloats((useX != 0
                                    ? (int) ck.getOrigin() : 0)
                                / 1000.0F,
                                   (useY != 0
                                    ? (int) (ck.getOrigin() >> 32)
                                    : 0)
                                / 1000.0F);
                }
            }
        }
        if (DrawingUtil.isZeroPoint(sb))
            return;
        // x is read from the float bits of the packed value's low word and y through
        // DrawingUtil.unpackY, and the node's transform is then translated by them.
        float x = Float.intBitsToFloat((int) sb);
        float y = DrawingUtil.unpackY(sb);
        TransformedNode sb2 = null;
        sb2 = TransformedNode.class
                    .isInstance(pg.node) ? (TransformedNode) pg.node
                        : null;
        sb2.getTransform().translate(x, y, 1); }

    /** Returns the style carried by the node's parent group, or null. */
    public static StyleNode2 findTarget(Node node) {
        // Only the direct parent is examined, and it counts only if it is a group of kind 33554432
        // carrying a StyleNode2 payload; the recursion in lookupStyle and findStyle does the walk
        // upward.
        StyleNode2 z = null;
        GroupNode e = null;
        e = GroupNode.class.isInstance(node.parent)
                ? (GroupNode) node.parent : null;
        if (e == null)
            return null;
        if (e.kind != 33554432)
            return null;
        z = StyleNode2.class
                    .isInstance(e.payload)
                        ? (StyleNode2) e.payload : null;
        return z;
    }

    /** Finds the nearest enclosing style; when ranged, its bounds are mapped through the inverse transforms on the way. */
    public StyleNode2 findStyle(Node node, boolean hasRange) {
        StyleNode2 result = null;
        if (node == (ContainerNode) listB) {
            result = null;
        } else if (node.parent == null) {
            result = null;
        } else {
            result = findTarget(node);
            if (result == null) {
                result = findStyle(node.parent,
                    hasRange);
                // On the way back down, each transformed node between the style and the starting
                // node maps the bounds through its inverse transform. This works on result.copy(),
                // and hasClip is set on that copy.
                if (hasRange && result != null && node instanceof TransformedNode) {
                    TransformedNode sb = null;
                    sb = TransformedNode.class
                                .isInstance(node) ? (TransformedNode) node
                                    : null;
                    ClipEntry z = result.copy();
                    Rectangle op = sb
                        .getTransform().inverse()
                        .apply(z.bounds);
                    z.bounds = op;
                    z.hasClip = true;
                    result = StyleNode2.class
                            .isInstance(z)
                                ? (StyleNode2) z : null;
                }
            }
        }
        return result;
    }

    /** Maps bounds through the transforms of the node and its ancestors below the given root. */
    public static Rectangle resolveOp(Rectangle dest, Node node,
                                              ContainerNode bound) {
        Rectangle result = null;
        if (node == bound) {
            result = dest;
        } else {
            Rectangle sb = resolveOp(dest, node.parent, bound);
            TransformedNode z = null;
            z = TransformedNode.class
                        .isInstance(node) ? (TransformedNode) node
                            : null;
            // The parent chain is resolved first, so transforms nearer the bound are applied
            // before this node's own, and nodes without a transform pass the rectangle through
            // unchanged. When node equals bound, the input rectangle is returned as it is.
            result = z == null ? sb : z.getTransform().apply(sb);
        }
        return result;
    }

    /** Splits a tree: the first result is a copy without the matching groups, the second the original without the collected elements. */
    public static LayerNode[] splitTree(LayerNode root, int flags) {
        StyleVisitor splitVisitor = new StyleVisitor(flags);
        root.accept(splitVisitor);
        LayerNode[] result = new LayerNode[2];
        // With no matching group, the tree is returned whole as the first result, the second
        // result is null, and the collected items stay in place.
        if (((ArrayList) splitVisitor.listB).size() == 0) {
            result[0] = root;
            result[1] = null;
        } else {
            // Each group's parent is kept in z so the group can be put back after the clone is
            // taken and the items are removed.
            ContainerNode[] z = new ContainerNode[((ArrayList) splitVisitor
                    .listB).size()];
            for (int i = 0; i < ((ArrayList) splitVisitor.listB).size(); i++) {
                Node e = (Node) ((ArrayList) splitVisitor
                        .listB).get(i);
                z[i] = e.parent;
                z[i].removeAt(z[i]
                    .children.indexOf(e));
            }
            // The clone is taken after the groups are detached and before the items are removed,
            // so it keeps the items but not the groups.
            result[0] = (LayerNode) root
                    .cloneTree();
            for (Node e: (ArrayList<Node>) splitVisitor.listA) {
                // Items that are already detached, or no longer found among their parent's
                // children, are skipped.
                if (e != null && e.parent != null) {
                    int j = e.parent.children.indexOf(e);
                    if (j >= 0)
                        e.parent.removeAt(j);
                }
            }
            // Groups are added back to their recorded parents, so the second result has the groups
            // again but none of the collected items.
            for (int i = 0; i < ((ArrayList) splitVisitor.listB).size(); i++)
                z[i].add((Node) ((ArrayList) splitVisitor
                                 .listB).get(i));
            result[1] = root;
        }
        return result;
    }
}
