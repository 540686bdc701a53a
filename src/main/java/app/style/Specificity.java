/*
 * Immutable specificity of a selector, ordered by comparing its counts in turn.
 */
package app.style;

/** A CSS selector's specificity: ids, classes and types counted. */
public final class Specificity implements Comparable<Specificity> {
    public final int ids;
    public final int classes;
    public final int types;

    public Specificity(int ids, int classes, int types) {
        this.ids = ids;
        this.classes = classes;
        this.types = types;
    }

    @Override
    public int compareTo(Specificity o) {
        // Ids decide first, then classes, then types: (1,0,0) beats (0,9,9) because the id counts
        // already differ.
        return ids != o.ids ? Integer.compare(ids, o.ids) : classes != o.classes ? Integer.compare(classes, o.classes) : Integer.compare(types, o.types);
    }
}
