package app.style;

/** Base class for objects that can be copied by cloning. */
public abstract class Copyable implements Cloneable {
    /** Returns a clone of this object; fails with IllegalStateException if cloning is unsupported. */
    public Copyable copy() {
        try {
            // Unless a subclass overrides clone, fields are copied shallowly and referenced
            // objects are shared.
            return (Copyable) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    public abstract boolean isSpecial();
}
