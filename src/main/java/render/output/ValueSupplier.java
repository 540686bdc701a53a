package render.output;

/**
 * Declares no members of its own; subclasses supply get.
 */
public abstract class ValueSupplier<T> implements Supplier<T> {

}
