/*
 * A StreamException built from a message and a cause, passing 1 as its third argument.
 */
package render.output;

public final class StreamException2 extends StreamException {
	public StreamException2(String message, Throwable cause) {
		super(message, cause, 1);
	}
}
