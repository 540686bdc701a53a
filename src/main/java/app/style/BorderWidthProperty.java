package app.style;

/** A border width: a length, or thin, medium or thick (1, 3 and 5 px). */
public class BorderWidthProperty extends TwipsProperty {
    public BorderWidthProperty(String name) {
        super(name);
    }

    @Override
    protected CssValue lengthOf(CssValue value) {
        int i = java.util.Arrays.asList("thin", "medium", "thick").indexOf(value.keyword);
        return i < 0 ? value : new CssValue(1 + 2 * i, "px");
    }
}
