package app.style;

/**
 * Defines a node that has a depth of zero.
 */
public final class ZeroDepthNode extends LeveledNode
{
/**
 * Depth is always 0, whatever the node's position.
 */
@Override
    public final int getDepth()
    {
        return 0;
    }
}
