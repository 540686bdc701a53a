/*
 * Groups declarations into one rule, keeping the order they were passed in.
 */
package app.style;

import java.util.Arrays;
import java.util.List;

/** A rule: declarations applied together. */
public class StyleRule {
    public final List<StyleDeclaration> declarations;

    public StyleRule(StyleDeclaration... declarations) {
        // Arrays.asList gives a fixed-size list, so adding or removing a declaration throws.
        this.declarations = Arrays.asList(declarations);
    }
}
