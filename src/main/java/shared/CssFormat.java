package shared;

import render.output.AffineMatrix;
import render.output.Numbers;

/** Pieces of CSS text. */
public final class CssFormat {
    private CssFormat() {
    }

    public static void appendRepeated(StringBuilder sb, char c, int count) {
        support.Helpers.appendRepeated(sb, c, count);
    }

    /** name(v1unit, v2unit, ...), each value with at most digits decimals. */
    public static String formatFunction(String name, int digits, String unit, float... values) {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(Numbers.format(values[i], digits)).append(unit);
        }
        return sb.append(')').toString();
    }

    /** matrix(m00, m01, m10, m11, dx, dy); commas separate the values for CSS, spaces otherwise. */
    public static String formatMatrix(AffineMatrix m, int digits, boolean commas) {
        String text = formatFunction("matrix", digits, "", m.m00, m.m01, m.m10, m.m11, m.dx, m.dy);
        return commas ? text : text.replace(", ", " ");
    }
}
