package app.util;

import render.output.TagMap;

/** Looks element handlers up by element name. */
public final class ElementRegistry {
    private ElementRegistry() {
    }

    /** Null for a null name or a name the table does not hold. */
    public static Object lookup(TagMap table, String name) {
        return name == null ? null : table.get(name);
    }
}
