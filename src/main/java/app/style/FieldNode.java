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

    /** The field's begin mark in the document. */
    public FieldBegin key;

    public final FieldBegin getKey() { return key; }

    /** The node that places the field in the document: its begin mark. */
    public final ScopeKey getName() { return key; }

    /** The arguments and switches of the field's code. */
    public final RawReference getProps() { return new RawReference(instruction); }

    /** The sequence the field numbers: the code's first argument after the field name. */
    public final String getStyle() { return getProps().textAt(1, false, false); }

    /** The bookmark whose number the field shows: a second argument that is no switch; else null. */
    public final String getType()
    {
        String type = getProps().textAt(2, false, false);
        return type == null || type.startsWith("\\") ? null : type;
    }

    /** Whether the field repeats the sequence's current number (\\c) instead of the next one. */
    public final boolean isRestart() { return getProps().findEntry("\\c") != null; }

    public final boolean isHidden(FieldVisitor.Document doc) { return doc.isHidden(key); }
}
