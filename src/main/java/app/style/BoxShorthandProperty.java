package app.style;

/**
 * A shorthand of the four sides (margin: 1px 2px): one to four values give top, right, bottom and
 * left as CSS repeats them, and each goes to its side's registered property.
 */
public class BoxShorthandProperty extends StyleProperty implements StylePlugin {
    /** The side's property name, with %s for the side. */
    public final String sidePattern;

    public BoxShorthandProperty(String name, String sidePattern) {
        super(name);
        this.sidePattern = sidePattern;
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        String[] v = style.text.trim().split("\\s+");
        if (v.length > 4) {
            return;
        }
        String[] sides = {v[0], v.length > 1 ? v[1] : v[0], v.length > 2 ? v[2] : v[0], v.length > 3 ? v[3] : v.length > 1 ? v[1] : v[0]};
        String[] names = {"top", "right", "bottom", "left"};
        for (int i = 0; i < 4; i++) {
            String side = String.format(sidePattern, names[i]);
            StyleRegistry.getStyle(side).apply(new CssDeclaration(side, sides[i]), converter);
        }
    }
}
