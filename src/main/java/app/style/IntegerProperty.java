package app.style;

/** A property that takes a whole number; other values are dropped. */
public class IntegerProperty extends TypedStyleProperty {
    public IntegerProperty(String name) {
        super(name);
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        try {
            converter.properties.put(name, Integer.toString(Integer.parseInt(style.text.trim())));
        } catch (NumberFormatException e) {
            // Not a whole number: the declaration is dropped.
        }
    }
}
