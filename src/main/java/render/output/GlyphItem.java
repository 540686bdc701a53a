package render.output;

/** A run of glyphs in the render tree. */
public class GlyphItem extends Node {
    @Override
    public void accept(traversal.NodeVisitor visitor) {
        visitor.visitGlyph(this);
    }
}
