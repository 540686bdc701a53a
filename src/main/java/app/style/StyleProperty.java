package app.style;

/** A CSS property handler; by default it keeps the declared text under the property's name. */
public class StyleProperty {
    public final String name;

    public StyleProperty(String name) {
        this.name = name;
    }

    public void apply(CssDeclaration style, StyleConverter converter) {
        converter.properties.put(name, style.text.trim());
    }
}
