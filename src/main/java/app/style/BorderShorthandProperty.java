/*
 * Splits a border shorthand on white space after the base StyleProperty handling. Each style
 * keyword goes to the style longhand, and each thin, medium, thick or length part goes to the
 * width longhand in converter.properties; other parts, such as colours, are ignored here.
 */
package app.style;

import java.util.Arrays;
import java.util.List;

/** A border shorthand ("2px solid red"): its width and style parts go to their longhand properties. */
public class BorderShorthandProperty extends StyleProperty implements StylePlugin {
    private static final List<String> STYLES = Arrays.asList("none", "hidden", "dotted", "dashed", "solid", "double", "groove", "ridge", "inset", "outset");
    public final String widthName;
    public final String styleName;

    public BorderShorthandProperty(String name, String widthName, String styleName) {
        super(name);
        this.widthName = widthName;
        this.styleName = styleName;
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        super.apply(style, converter);
        // Parts are lowercased before matching, so SOLID maps to solid, and a later part
        // overwrites an earlier one: "thin 2px" stores 2px.
        for (String part : style.text.trim().split("\\s+")) {
            String p = part.toLowerCase();
            if (STYLES.contains(p))
                converter.properties.put(styleName, p);
            else if (p.equals("thin") || p.equals("medium") || p.equals("thick") || CssValue.parse(p).isLength())
                converter.properties.put(widthName, p);
        }
    }
}
