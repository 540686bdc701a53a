package app.style;

/** Converts CSS values to points and vertical-align keywords to codes. */
public final class PropertyConverter {
    public static final KeywordTable verticalAligns = new KeywordTable(
            "baseline", 1, "sub", 2, "middle", 3, "top", 4, "bottom", 5, "super", 6);

    private PropertyConverter() {
    }

    /** Numbers are taken as points; anything else gives -Double.MAX_VALUE. */
    public static double toNumber(PropertyValue value) {
        return value.type == 3 ? value.getNumber() : -Double.MAX_VALUE;
    }
}
