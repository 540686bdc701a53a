/*
 * Makes a new CultureInfo on every call, with no caching and no name check.
 */
package render.output;

/** Cultures by tag. */
public final class Cultures {
    private Cultures() {
    }

    public static CultureInfo forName(String name) {
        return new CultureInfo(name);
    }
}
