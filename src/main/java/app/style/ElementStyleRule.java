package app.style;

/** Presentational declarations an HTML element gets from its attributes. */
public abstract class ElementStyleRule {
    public abstract void applyStyles(HtmlElement element, StyleDeclarationList out);

    /** Attributes any element may carry: hidden hides it, dir sets its direction. */
    public static void applyGlobalAttributes(HtmlElement element, StyleDeclarationList out) {
        if (element.getAttribute("hidden") != null)
            out.add(new StyleDeclaration("display", new CssValue("none"), (byte) 0));
        String dir = element.getAttribute("dir");
        if (dir != null)
            out.add(new StyleDeclaration("direction", CssValue.parse(dir), (byte) 0));
    }
}
