package traversal;

import render.output.GlyphItem;
import render.output.GroupNode;
import render.output.ImageItem;
import render.output.PathItem;
import render.output.ShapeItem;
import render.output.TextItem;

/**
 * Walks a render tree: groups are asked whether to descend, leaves are handed over one by one.
 * The callbacks do nothing until a subclass overrides them.
 */
public abstract class NodeVisitor {
    /** How the walk was set up; the render tree's visitors pass 1. */
    public final int mode;

    protected NodeVisitor(int mode) {
        this.mode = mode;
    }

    /** Returns whether the group's children are walked. */
    public boolean visitNode(GroupNode node) {
        return true;
    }

    public void visitImage(ImageItem node) {
    }

    public void visitText(TextItem node) {
    }

    public void visitShape(ShapeItem node) {
    }

    public void visitGlyph(GlyphItem node) {
    }

    public void visitPath(PathItem node) {
    }
}
