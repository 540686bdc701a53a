package app.style;

/** A structure tagged with a type code and optional data. */
public class TypedStructure {
    public final int type;
    public final Object data;

    public TypedStructure(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
