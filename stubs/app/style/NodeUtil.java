package app.style;

/** Stand-in for the document engine's node helpers used by chain nodes. */
public final class NodeUtil {
    private NodeUtil() {
    }

    /** The kind of a node type code: 0 for an untyped node (code 0), else 1. */
    public static int kindOf(int typeCode) {
        return typeCode == 0 ? 0 : 1;
    }

    /** The reference a render handle attaches to: the owner itself. */
    public static Object refOf(Value owner) {
        return owner;
    }
}
