package app.style;

/** An image property: url(...) is kept as the address inside it, without quotes; none stays none. */
public class UrlProperty extends TypedStyleProperty {
    public UrlProperty(String name) {
        super(name);
    }

    @Override
    public void apply(CssDeclaration style, StyleConverter converter) {
        String text = style.text.trim();
        if (text.regionMatches(true, 0, "url(", 0, 4) && text.endsWith(")")) {
            converter.properties.put(name, text.substring(4, text.length() - 1).trim().replaceAll("^[\"']|[\"']$", ""));
        } else if (text.equalsIgnoreCase("none")) {
            converter.properties.put(name, "none");
        }
    }
}
