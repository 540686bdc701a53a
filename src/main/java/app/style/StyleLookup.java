package app.style;

/** Style questions about ranges and documents. */
public final class StyleLookup {
    private StyleLookup() {
    }

    /** A built-in style, or one the document does not name as its own. */
    public static boolean isBuiltIn(StyleSheet document, NamedStyle style) {
        return style.builtIn || !document.styles.tableStyles.contains(style);
    }

    public static StyleSet styleOf(Range range) {
        return range.style;
    }

    /** The run property's value on the target; off when it is not set. */
    public static Object find(PropertyTarget target, int property) {
        Object value = target.getProperty(property);
        return value == null ? TimeUtil.DISABLED : value;
    }
}
