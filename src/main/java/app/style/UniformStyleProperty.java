/*
 * Declares column-span as a keyword property whose keywords are none and all.
 */
package app.style;

/** The column-span property. */
public final class UniformStyleProperty extends KeywordProperty {
    public UniformStyleProperty() {
        super("column-span", "none", "all");
    }
}
