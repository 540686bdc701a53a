/*
 * Abstract Supplier that adds no members; subclasses must implement get.
 */
package render.output;

import java.util.function.Supplier;

public abstract class ValueSupplier<T> implements Supplier<T> {

}
