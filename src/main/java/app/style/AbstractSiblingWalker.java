/*
 * Base for text blocks that record a first and last sibling box and search backward through the
 * source tree for a matching element. Subclasses supply findMatch and walkForward.
 * findNearestNodes calls findMatch on preceding siblings first and turns to ancestors only when no
 * sibling matches. Child boxes come from the inherited buildChildren, and making a fragment
 * directly is refused.
 */
package app.style;

public abstract class AbstractSiblingWalker extends AbstractTextBlock {
    public BoxNode lastSibling;
    public BoxNode firstSibling;

    @Override
    public final Fragment createFragment(BoxNode box) {
        // Fragments are never made through this class; every call fails with
        // IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public final void setFirstSibling(BoxNode box) {
        this.firstSibling = box;
    }

    @Override
    public final void setLastSibling(BoxNode box) {
        this.lastSibling = box;
    }

    @Override
    public final BoxNode getLastSibling() {
        return this.lastSibling;
    }

    @Override
    public final BoxNode getFirstSibling() {
        return this.firstSibling;
    }

    @Override
    public final Root createChildBox(ChildContext context) {
        return buildChildren(context);
    }

    public AbstractSiblingWalker(BlockContext blockContext) {
        super(blockContext);
    }

    /**
     * Returns a two-slot array: slot 0 holds the match from the nearest preceding sibling, slot 1
     * the match from the nearest ancestor. Both searches call findMatch with strict set to false.
     */
    public final ElementMatch[] findNearestNodes(SourceElement element) {
        ElementMatch[] result = new ElementMatch[2];
        SourceElement sibling = element.getPreviousSibling();
        ElementMatch parentMatch = null;
        ElementMatch siblingMatch = null;
        while (siblingMatch == null && sibling != null) {
            siblingMatch = findMatch(sibling, false);
            sibling = sibling.getPreviousSibling();
        }
        result[0] = siblingMatch;
        // Ancestors are searched only when no sibling matched, so at most one slot is non-null;
        // both are null when nothing matches.
        if (result[0] == null) {
            SourceElement parentElement = element.getParent();
            while (parentMatch == null && parentElement != null) {
                parentMatch = findMatch(parentElement, false);
                parentElement = parentElement.getParent();
            }
            result[1] = parentMatch;
            return result;
        }
        return result;
    }

    public abstract ElementMatch findMatch(SourceElement element, boolean strict);

    public abstract void walkForward(SourceElement element);
}
