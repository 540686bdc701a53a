/*
 * Pairs a name with an integer offset; both fields are public and mutable.
 */
package app.style;

public final class NamedOffset {
    public String name;
    public int offset;

    public NamedOffset(String name, int offset) {
        this.name = name;
        this.offset = offset;
    }
}
