package app.style;

/** A length in an absolute unit, given by its unit code (6 is px). */
public class AbsoluteLength extends CssValue {
    public static final String[] UNITS = {"", "in", "cm", "mm", "pt", "pc", "px"};
    public final int unitCode;

    public AbsoluteLength(double number, int unitCode) {
        super(number, UNITS[unitCode]);
        this.unitCode = unitCode;
    }
}
