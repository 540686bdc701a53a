/*
 * Compares strings ordinally: areEqual forwards to equalsOrdinal, which delegates to
 * StringUtil.equals.
 */
package render.output;

/** String comparisons. */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equalsOrdinal(String a, String b) {
        return StringUtil.equals(a, b);
    }

    public static boolean areEqual(String a, String b) {
        return equalsOrdinal(a, b);
    }
}
