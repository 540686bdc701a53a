/*
 * Base for properties whose value is a length. Its static helper turns a parsed CSS length into
 * twips, scaling em by the context's font size and percent by its container width.
 */
package app.style;

/** A property whose value is a length. */
public abstract class LengthProperty extends TypedStyleProperty {
    protected LengthProperty(String name) {
        super(name);
    }

    /** The length in twips (1/20 pt); keywords such as auto give 0. */
    public static double convertLength(CssValue value, UnitContext units) {
        if (!value.isLength())
            return 0;
        double pt;
        // Each unit is first brought to points, then multiplied by 20. For example, 2cm gives
        // 2*72/2.54 ≈ 56.69 pt and so ≈ 1133.9 twips. Units not listed here, pt included, are
        // taken as points.
        switch (value.unit) {
            case "px": pt = value.number * 0.75; break;
            case "in": pt = value.number * 72; break;
            case "cm": pt = value.number * 72 / 2.54; break;
            case "mm": pt = value.number * 72 / 25.4; break;
            case "pc": pt = value.number * 12; break;
            case "em": pt = value.number * units.fontSize; break;
            // With a containerWidth of 400, a value of 50% gives 200 before the multiplication by
            // 20.
            case "%": pt = value.number * units.containerWidth / 100; break;
            default: pt = value.number;
        }
        return pt * 20;
    }
}
