/*
 * Surrounds the base node's visit with a pair of visitor calls. Mode 0 uses beginGroup/endGroup,
 * and every other mode uses beginBlock/endBlock.
 */
package render.output;

import tree.Visitor;

public final class StateWrapper
extends StateNode
{
    public final int mode;

    public StateWrapper(int mode)
    {
        super();
        this.mode = mode;
    }

    @Override
    public final void accept(Visitor visitor)
    {
        switch (mode) {
        case 0:
            visitor.beginGroup();
            {
                // The children are visited between the begin and end calls, so the visitor sees
                // them nested inside the group or block.
                super.accept(visitor);
            }
            visitor.endGroup();
            break;
        default:
            visitor.beginBlock();
            {
                super.accept(visitor);
            }
            visitor.endBlock();
            break;
        }
    }
}
