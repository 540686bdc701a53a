package app.style;

/** A block's layout result. */
public class Layout {
}
