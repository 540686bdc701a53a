/*
 * Filters nodes for the matching library by their node type. A matcher built with type 0 accepts
 * every node; any other type accepts only nodes whose getNodeType equals it.
 */
package app.style;

import matching.NodeMatcher;

/** Matches nodes of one node type; type 0 matches every node. */
public class IndexMatcher extends NodeMatcher {
    public static final IndexMatcher MATCH_ZERO = new IndexMatcher(0);
    public static final IndexMatcher MATCH_TWENTY_ONE = new IndexMatcher(21);
    public static final IndexMatcher MATCH_TWENTY_SIX = new IndexMatcher(26);

    public final int type;

    public IndexMatcher(int type) {
        this.type = type;
    }

    @Override
    public boolean matches(ScopeKey node) {
        // Type 0 short-circuits the test, so the node's type is never read.
        return type == 0 || node.getNodeType() == type;
    }
}
