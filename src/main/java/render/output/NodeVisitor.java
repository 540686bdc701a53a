package render.output;

/** Visits a node and returns its replacement. */
public interface NodeVisitor {
    Node visit(Node node);
}
