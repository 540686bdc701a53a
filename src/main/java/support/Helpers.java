package support;

/** StringBuilder and number helpers of the text builder and the printer writer. */
public final class Helpers {
    private Helpers() {
    }

    public static void appendRepeated(StringBuilder builder, char c, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
    }

    /** Inserts text, from its index {@code from} on, at {@code index} of the builder. */
    public static void insertAt(StringBuilder builder, int from, String text, int index) {
        builder.insert(index, text, from, text.length());
    }

    /** Replaces every occurrence of target, left to right. */
    public static void replaceAll(StringBuilder builder, String target, String replacement) {
        if (target.isEmpty()) {
            return;
        }
        int at = builder.indexOf(target);
        while (at >= 0) {
            builder.replace(at, at + target.length(), replacement);
            at = builder.indexOf(target, at + replacement.length());
        }
    }

    public static int round(float value) {
        return Math.round(value);
    }

    public static short toShort(int value) {
        return (short) value;
    }
}
