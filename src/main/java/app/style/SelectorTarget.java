package app.style;

/** What a selector is matched against. */
public interface SelectorTarget {
    String[] getClassNames();
}
