package app.style;

/** A property whose value is parsed to a value of its type (length, colour, keyword, number) before it is kept. */
public abstract class TypedStyleProperty extends StyleProperty {
    protected TypedStyleProperty(String name) {
        super(name);
    }
}
