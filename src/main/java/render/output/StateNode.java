package render.output;

import java.util.ArrayList;
import java.util.List;

import tree.Visitor;

/** A node of a state tree; visiting it visits its children in order. */
public class StateNode {
    public final List<StateNode> children = new ArrayList<>();

    public void accept(Visitor visitor) {
        for (StateNode child : children) {
            child.accept(visitor);
        }
    }
}
