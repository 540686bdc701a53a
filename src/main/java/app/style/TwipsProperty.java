package app.style;

/** A length property kept in twips; a keyword (auto, normal) is kept as the keyword. */
public class TwipsProperty extends LengthProperty {
    public TwipsProperty(String name) {
        super(name);
    }

    /** The value to convert; lengths are given as they are. */
    protected CssValue lengthOf(CssValue value) {
        return value;
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        style.prepare();
        CssValue value = lengthOf(style.getValue());
        converter.properties.put(name, value.isLength()
                ? Integer.toString(support.CommonOps.toInteger(convertLength(value, converter.getUnitContext())))
                : value.keyword);
    }
}
