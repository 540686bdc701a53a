/*
 * Left-border shorthand that gives the border shorthand base its own name and the names of its
 * width and style properties.
 */
package app.style;

public final class BorderLeftShorthand extends BorderShorthandProperty {
    public BorderLeftShorthand() {
        super("-aw-border-left", "-aw-border-left-width", "-aw-border-left-style");
    }
}
