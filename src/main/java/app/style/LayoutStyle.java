package app.style;

/** A layout style that text formatting is measured against. */
public class LayoutStyle {
}
