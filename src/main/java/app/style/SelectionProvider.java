/*
 * Returns a list of nodes for a StyleSheet2 node, with the behaviour fixed by the kind given at
 * construction. Kind 0 returns only the document root. Any other kind finds the node's container
 * and collects its nodes with collectNodes(3, ...). It then returns a slice chosen by the node's
 * type, or an empty list when there is no container or the node is not among the collected nodes.
 */
package app.style;

import java.util.ArrayList;
import render.output.DrawingUtil;

public final class SelectionProvider extends AbstractSelectionProvider {
    public final int kind;

    @Override
    public final ArrayList getSelection(StyleSheet2 node) {
        ArrayList result;
        switch(this.kind) {
        case 0:
            result = new ArrayList();
            result.add(((StyleDocument)document).getRoot());
            result.size();
            return result;
        default:
            StyleSheet2 container = findContainer(node);
            if(container == null) {
                result = new ArrayList();
            } else {
                ArrayList nodes = collectNodes(3, container);
                if(!nodes.contains(node)) {
                    result = new ArrayList();
                } else {
                    switch(node.type) {
                    case 1:
                        result = new ArrayList();
                        break;
                    case 2:
                        // Type 2 takes every node from the entry's target node to the end; for 5
                        // nodes with the target at index 2 this is slice(nodes, 2, 3).
                        Connection entry = ((StyleDocument)this.document).getEntry(node.entryId);
                        int targetIndex = nodes.indexOf(((StyleDocument)this.document).getNode(entry.targetId));
                        result = DrawingUtil.slice(nodes, targetIndex, nodes.size() - targetIndex);
                        break;
                    case 3:
                    case 5:
                        // Types 3 and 5 take every node after this one; for 5 nodes with the node
                        // at index 1 this is slice(nodes, 2, 3).
                        result = DrawingUtil.slice(nodes, nodes.indexOf(node) + 1, nodes.size() - nodes.indexOf(node) - 1);
                        break;
                    case 4:
                    // Types 1 and 4, and any other type, give an empty list.
                    default:
                        result = new ArrayList();
                    }
                }
            }

            return result;
        }
    }

    public SelectionProvider(StyleDocument document, boolean flag, int kind) {
        super(document, flag);
        this.kind = kind;
    }
}
