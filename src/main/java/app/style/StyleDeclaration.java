package app.style;

/** A CSS declaration with its parsed value and a priority (1 for !important). */
public class StyleDeclaration {
    public final String name;
    public final CssValue value;
    public final byte priority;

    public StyleDeclaration(String name, CssValue value, byte priority) {
        this.name = name;
        this.value = value;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
