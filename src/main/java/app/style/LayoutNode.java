/*
 * Records one presentation node's place in a layout tree, with parent and sibling links, position
 * numbers and scale factors. Both constructors start both scales at 1, and only the second sets an
 * owner.
 */
package app.style;

public final class LayoutNode
{
    public LayoutOwner owner;
    public PresentationNode presentation;
    public PointLayout pointLayout;
    public LayoutNode sibling;
    public LayoutNode parent;
    public int position;
    public int index;
    public int depth;
    public int scaleX;
    public int scaleY;
    
    public LayoutNode(final PresentationNode presentation) {
        this.presentation = presentation;
        this.scaleY = 1;
        this.scaleX = 1;
    }
    
    public LayoutNode(final LayoutOwner owner, final PresentationNode presentation) {
        this.presentation = presentation;
        this.scaleY = 1;
        this.scaleX = 1;
        this.owner = owner;
    }
}
