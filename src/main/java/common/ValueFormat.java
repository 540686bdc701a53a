package common;

/** Comparison of primitive values, and their SVG text. */
public class ValueFormat {
    protected ValueFormat() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Up to 2 decimals for lengths, up to 3 otherwise (opacities). */
    public static String formatNumber(float v, boolean length) {
        return decimal(v, length ? 2 : 3);
    }

    private static String decimal(double v, int places) {
        String s = java.math.BigDecimal.valueOf(v).setScale(places, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }

    /** matrix(a b c d e f), each to 6 decimals. */
    public static String formatTransform(render.output.Transform2D t) {
        return "matrix(" + decimal(t.a, 6) + " " + decimal(t.b, 6) + " " + decimal(t.c, 6) + " " + decimal(t.d, 6)
                + " " + decimal(t.e, 6) + " " + decimal(t.f, 6) + ")";
    }

    /** #rrggbb; the alpha is written apart. */
    public static String formatColor(render.output.ArgbColor color) {
        return String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue());
    }

    /** Style bit 1 is bold. */
    public static String fontWeight(int style) {
        return (style & 1) != 0 ? "bold" : "normal";
    }

    /** Style bit 2 is italic. */
    public static String fontStyle(int style) {
        return (style & 2) != 0 ? "italic" : "normal";
    }
}
