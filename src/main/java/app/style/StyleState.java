package app.style;

/**
 * Cloneable holder for a set of style flags and values.
 */
public final class StyleState implements Cloneable {
    public int index;
    public float weight;
    public boolean dirty;
    public boolean locked;
    public boolean enabled;

    /**
     * Copies the fields through clone. The checked exception cannot occur because the class
     * implements Cloneable.
     */
    public final StyleState copy() {
        try {
            return (StyleState) this.clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
