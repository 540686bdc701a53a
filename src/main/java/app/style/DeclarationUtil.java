/*
 * Appends a StyleDeclaration built from a name, value and priority to a list.
 */
package app.style;

/** Declaration helpers. */
public final class DeclarationUtil {
    private DeclarationUtil() {
    }

    public static void addDeclaration(String name, CssValue value, byte priority, StyleDeclarationList out) {
        out.add(new StyleDeclaration(name, value, priority));
    }
}
