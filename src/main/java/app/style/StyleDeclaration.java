package app.style;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * A CSS declaration with its parsed value and a priority (1 for !important); or, made empty, a
 * block of declarations put one by one and written in that order as "name:value; name:value".
 */
public class StyleDeclaration {
    public final String name;
    public final CssValue value;
    public final byte priority;
    public final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public StyleDeclaration(String name, CssValue value, byte priority) {
        this.name = name;
        this.value = value;
        this.priority = priority;
    }

    public StyleDeclaration() {
        this(null, null, (byte) 0);
    }

    public void putString(String name, String value) {
        values.put(name, value);
    }

    public void putNumber(String name, double value) {
        values.put(name, number(value));
    }

    /** The unit is an AbsoluteLength unit code. */
    public void putLength(String name, double value, int unit) {
        values.put(name, number(value) + AbsoluteLength.UNITS[unit]);
    }

    public void putPercent(String name, double value) {
        values.put(name, number(value) + "%");
    }

    /** Writes the colour's red, green and blue as #rrggbb. */
    public void putColor(String name, int argb) {
        values.put(name, String.format(Locale.ROOT, "#%06x", argb & 0xFFFFFF));
    }

    /** A whole number without a fraction, any other (infinite, too large for a long) as Double.toString does. */
    static String number(double value) {
        return value == Math.rint(value) && Math.abs(value) < Long.MAX_VALUE ? Long.toString((long) value) : Double.toString(value);
    }

    @Override
    public String toString() {
        if (name != null) {
            return name + ": " + value;
        }
        StringBuilder css = new StringBuilder();
        for (java.util.Map.Entry<String, String> e : values.entrySet()) {
            css.append(css.length() == 0 ? "" : "; ").append(e.getKey()).append(':').append(e.getValue());
        }
        return css.toString();
    }
}
