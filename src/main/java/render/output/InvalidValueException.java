/*
 * Runtime failure whose message is the given text, then ': ', then the holder's name; the holder
 * must be a NamedValueHolder.
 */
package render.output;

import app.solver.StringConcat;

public final class InvalidValueException extends RuntimeFailure {

	public InvalidValueException(String message, ValueHolder instance) {
		super(StringConcat.concat(message, ": ").append(((NamedValueHolder) instance).name).toString());
	}
}
