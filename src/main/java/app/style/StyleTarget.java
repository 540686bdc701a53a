package app.style;

/** What style rules are applied to. */
public interface StyleTarget {
    void apply(StyleRule rule);
}
