/*
 * Node holding a style sheet; copy builds a new node that shares the same StyleSheet object.
 */
package app.style;

public class ValueNode extends CopyableNode {
    public StyleSheet content;
    
    public ValueNode() {
    }
    
    public ValueNode(StyleSheet styleSheet) {
        content = styleSheet;
    }
    
    @Override
    public final CopyableNode copy() {
        ValueNode newNode = new ValueNode(content);
        return newNode;
    }
}
