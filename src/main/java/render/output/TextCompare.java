package render.output;

/** Null-safe ordinal string comparison. */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean areEqual(String a, String b) {
        return StringUtil.equals(a, b);
    }
}
