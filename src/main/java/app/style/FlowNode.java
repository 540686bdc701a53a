/*
 * Text block whose first part comes from its inner box and last part from its outer box; child
 * boxes are built by the inherited buildChildren.
 */
package app.style;

import render.output.LayoutNode;

public final class FlowNode extends AbstractTextBlock
{
    public FlowNode(LayoutNode ta)
    {
        super(ta);
    }

    @Override
    public final Bounds getFirstPart()
    {
        return this.innerBox.getFirstPart();
    }

    @Override
    public final Bounds getLastPart()
    {
        return this.outerBox.getLastPart();
    }

    @Override
    public final Root createChildBox(ChildContext context)
    {
        return this.buildChildren(context);
    }

    @Override
    public final int getDisplayType()
    {
        // Fixed display type shared by every instance.
        return 4;
    }
}
