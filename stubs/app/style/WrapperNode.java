package app.style;

/** Stand-in for the document model's wrapper node (type 35): a node around inner content of some type. */
public class WrapperNode extends ScopeKey {
    public final Content inner;

    public WrapperNode(int innerTypeCode) {
        super(35);
        inner = new Content(innerTypeCode);
    }

    public static final class Content {
        public final int typeCode;

        public Content(int typeCode) {
            this.typeCode = typeCode;
        }

        public int getTypeCode() {
            return typeCode;
        }
    }
}
