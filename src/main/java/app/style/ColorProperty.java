package app.style;

/** A colour property kept as #rrggbb; a value that is no colour is dropped. */
public class ColorProperty extends TypedStyleProperty {
    public ColorProperty(String name) {
        super(name);
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        CssColor color = CssValue.parseColor(style.text);
        if (color != null) {
            converter.properties.put(name, color.toString());
        }
    }
}
