package app.style;

/** The default style of an element kind. */
public abstract class ElementStyle {
    public abstract void applyStyle(StyleContext context, StyleTarget target);
}
