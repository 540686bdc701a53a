/*
 * Wraps a single encodable value and hands it back through ValueSource.
 */
package render.output;

public final class ObjectWrapper extends EncodableObject implements ValueSource {
	public EncodableValue value;

	public ObjectWrapper(EncodableValue value) {
		this.value = null;
		this.value = value;
	}

	@Override
	public final EncodableValue getValue() {
		return this.value;
	}
}
