/*
 * Shares one stateless instance that orders strings with String.compareTo, by UTF-16 code units.
 */
package render.output;

/** Ordinal text comparison. */
public final class TextComparer {
    private static final TextComparer INSTANCE = new TextComparer();

    public static TextComparer getInstance() {
        return INSTANCE;
    }

    /**
     * A null for either string throws NullPointerException.
     */
    public int compare(String a, String b) {
        return a.compareTo(b);
    }
}
