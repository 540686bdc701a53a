package app.style;

/** What an anchor points at in the layout. */
public interface LayoutTarget {
}
