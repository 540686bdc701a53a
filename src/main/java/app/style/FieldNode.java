package app.style;

import java.util.ArrayList;
import render.output.ParseNode;

public final class FieldNode extends ParseNode
{
    public int kind;
    public WrappedMarkup source;
    public ArrayList<FieldPartNode> parts;
    public FieldPartNode bodyNode;
    public String instruction;
    public String argument;
    public String switchValue;
    public String result;
    
    /**
     * Built on the first call and reused afterwards, so a later change to value does not reach the
     * body node. The parent must be a NodeContainer and value a String, or the casts throw.
     */
    public final FieldPartNode getBodyNode()
    {
        if (bodyNode == null)
        {
            FieldPartNode node = new FieldPartNode((NodeContainer) parent);
            node.value = (String) value;
            bodyNode = node;
        }
        
        return bodyNode;
    }
    
    public FieldNode(NodeContainer parent) {
        super(parent);
        parts = new ArrayList<FieldPartNode>();
    }
}
