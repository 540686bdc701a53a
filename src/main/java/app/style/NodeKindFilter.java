/*
 * Filter of kind 28 that accepts whatever the base NodeFilter accepts, plus nodes of type 35 whose
 * inner type code is 24 or 25.
 */
package app.style;

public final class NodeKindFilter extends NodeFilter {
    @Override
    public final boolean accepts(ScopeKey node) {
        if (!super.accepts(node)) {
            if (node.getNodeType() == 35) {
                int kind = ((WrapperNode)node).inner.getTypeCode();
                return kind == 24 || kind == 25;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int getKind() {
        return 28;
    }
}
