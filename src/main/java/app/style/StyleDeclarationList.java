package app.style;

import java.util.ArrayList;

/** Declarations in the order they apply; a later one wins over an earlier one of the same name. */
public class StyleDeclarationList extends ArrayList<StyleDeclaration> {
    /** The value that applies for name, or null. */
    public CssValue valueOf(String name) {
        for (int i = size() - 1; i >= 0; i--)
            if (get(i).name.equals(name))
                return get(i).value;
        return null;
    }
}
