/*
 * Wraps the integer id of another document object. Instances come only from fromReference, and
 * equality and hash both follow the id.
 */
package app.style;

/** An attribute value that refers to another object of the document by id. */
public final class AttributeValue {
    private final int reference;

    private AttributeValue(int reference) {
        this.reference = reference;
    }

    public static AttributeValue fromReference(int id) {
        return new AttributeValue(id);
    }

    /**
     * Negative ids count as no reference: fromReference(-1).isReference() is false, while
     * fromReference(0) is a reference.
     */
    public boolean isReference() {
        return reference >= 0;
    }

    public int getReference() {
        return reference;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AttributeValue && ((AttributeValue) o).reference == reference;
    }

    @Override
    public int hashCode() {
        return reference;
    }
}
