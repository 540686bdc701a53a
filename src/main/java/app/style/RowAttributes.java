package app.style;

/** A table row's (or cell's) attributes. */
public class RowAttributes extends AttributeMap {
    /** The keys compared when inherited duplicates are removed: the row keys StyleBuilder lists. */
    public static int[] ROW_KEYS = StyleBuilder.attrIdsB;
    /** The keys whose values may refer to other objects of the document by id: any row key. */
    public static int[] REFERENCE_KEYS = ROW_KEYS;

    public boolean has(int key) {
        return containsKey(key);
    }
}
