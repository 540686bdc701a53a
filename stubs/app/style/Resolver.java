package app.style;

/**
 * Stand-in for the document model's range copier: copies the runs of a range in after target, in
 * target's paragraph, and gives the range of the copies; null when the range has no runs. The
 * rules and flags of the engine are not used here.
 */
public final class Resolver {
    private Resolver() {
    }

    public static ColorReference resolve(ColorReference range, ScopeKey target, LocalRef rules, Object filter, boolean deep, int mode) {
        ScopeKey first = null, last = target;
        for (Walker it = new Walker(range); it.hasNext(); ) {
            ScopeKey node = it.nextNode();
            if (node instanceof InlineContent) {
                ScopeKey copy = node.takeChild(true);
                target.getParent().insertNode(copy, last, true);
                if (first == null) first = copy;
                last = copy;
            }
        }
        return first == null ? null : new ColorReference(first, false, last, true);
    }
}
