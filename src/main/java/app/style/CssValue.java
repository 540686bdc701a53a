package app.style;

import java.util.Locale;
import render.output.NamedColors;

/** A CSS value: a keyword, or a number with its unit ("" for a plain number). */
public class CssValue {
    public static final CssValue BLOCK = new CssValue("block");
    public static final CssValue INSET = new CssValue("inset");
    public static final CssValue SOLID = new CssValue("solid");
    public static final CssValue AUTO = new CssValue("auto");
    public static final CssValue ZERO = new CssValue(0, "");

    public final String keyword;
    public final double number;
    public final String unit;

    public CssValue(String keyword) {
        this.keyword = keyword;
        this.number = 0;
        this.unit = null;
    }

    public CssValue(double number, String unit) {
        this.keyword = null;
        this.number = number;
        this.unit = unit;
    }

    public boolean isLength() {
        return keyword == null;
    }

    /** A number with an optional unit ("12px", "1.5em", "50%"), else a keyword. */
    public static CssValue parse(String text) {
        String t = text.trim().toLowerCase(Locale.ROOT);
        int i = 0;
        while (i < t.length() && ("+-.".indexOf(t.charAt(i)) >= 0 || Character.isDigit(t.charAt(i))))
            i++;
        if (i > 0) {
            try {
                return new CssValue(Double.parseDouble(t.substring(0, i)), t.substring(i));
            } catch (NumberFormatException e) {
                // not a number: a keyword
            }
        }
        return new CssValue(t);
    }

    @Override
    public String toString() {
        return keyword != null ? keyword : StyleDeclaration.number(number) + unit;
    }

    /** A colour given as #rgb, #rrggbb or an HTML colour name; null for null or anything else. */
    public static CssColor parseColor(String text) {
        if (text == null)
            return null;
        String t = text.trim();
        if (t.startsWith("#") && (t.length() == 4 || t.length() == 7)) {
            String hex = t.length() == 4 ? "" + t.charAt(1) + t.charAt(1) + t.charAt(2) + t.charAt(2) + t.charAt(3) + t.charAt(3) : t.substring(1);
            try {
                return new CssColor(0xFF000000 | Integer.parseInt(hex, 16));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        Integer named = NamedColors.lookup(t);
        return named == null ? null : new CssColor(named);
    }
}
