package app.style;

import java.util.LinkedHashMap;
import java.util.Locale;

/** CSS declarations in the order they were put, written as "name:value; name:value". */
public class StyleDeclaration {
    /** Unit names by unit code; code 6 is the CSS pixel. */
    public static final String[] UNIT_NAMES = {"", "pt", "in", "cm", "mm", "pc", "px", "em", "ex", "%"};
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public void putString(String name, String value) {
        values.put(name, value);
    }

    public void putNumber(String name, double value) {
        values.put(name, number(value));
    }

    public void putLength(String name, double value, int unit) {
        values.put(name, number(value) + UNIT_NAMES[unit]);
    }

    public void putPercent(String name, double value) {
        values.put(name, number(value) + "%");
    }

    /** Writes the colour's red, green and blue as #rrggbb. */
    public void putColor(String name, int argb) {
        values.put(name, String.format(Locale.ROOT, "#%06x", argb & 0xFFFFFF));
    }

    private static String number(double value) {
        return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    }

    @Override
    public String toString() {
        StringBuilder css = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : values.entrySet()) {
            css.append(css.length() == 0 ? "" : "; ").append(e.getKey()).append(':').append(e.getValue());
        }
        return css.toString();
    }
}
