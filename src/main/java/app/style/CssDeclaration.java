package app.style;

/** A CSS declaration as written ("margin-right: 12pt"); prepare parses its value. */
public class CssDeclaration {
    public final String name;
    public final String text;
    private CssValue value;

    public CssDeclaration(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public void prepare() {
        if (value == null)
            value = CssValue.parse(text);
    }

    public CssValue getValue() {
        return value;
    }
}
