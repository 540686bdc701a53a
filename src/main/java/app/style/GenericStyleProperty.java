package app.style;

/** A property the registry does not know: its declared text is kept as written. */
public class GenericStyleProperty extends StyleProperty {
    public GenericStyleProperty(String name) {
        super(name);
    }
}
