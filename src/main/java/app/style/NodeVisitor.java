/*
 * Callback with a single visit method taking a StyleNode, so a lambda can implement it.
 */
package app.style;

public interface NodeVisitor {
    void visit(StyleNode node);
}
