package app.style;

/** One CSS declaration: a name and its value. */
public class Declaration {
    public final String name;
    public final PropertyValue value;

    public Declaration(String name, PropertyValue value) {
        this.name = name;
        this.value = value;
    }
}
