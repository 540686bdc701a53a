/*
 * Abstract CSS selector: subclasses match against a target's classes, report their specificity and
 * print themselves.
 */
package app.style;

/** A CSS selector. */
public abstract class Selector {
    public abstract boolean matchesClass(SelectorTarget ctx, int matchMode);

    public abstract String getClassName();

    public abstract Specificity getSpecificity();

    public abstract String toSelectorString();
}
