package app.style;

/**
 * Stand-in for the formula engine's reference parse node (type 17, or 18 for an area reference):
 * the reference text, its kind, and an adjustment offset once the formula is moved.
 */
public class RefNode extends ScopeKey {
    public final String text;
    public int refType;
    public boolean reference;
    public float dx;
    public boolean adjusted;

    public RefNode(int nodeType, String text) {
        super(nodeType);
        this.text = text;
    }

    public boolean isReference() {
        return reference;
    }

    public boolean hasAdjustment() {
        return adjusted;
    }
}
