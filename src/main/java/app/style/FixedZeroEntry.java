/*
 * Labeled entry whose type is always 0; callId is passed to the base constructor in both the first
 * and the last position.
 */
package app.style;

public final class FixedZeroEntry extends LabeledEntry {

	@Override
	public final int getType() {
		return 0;
	}

	public FixedZeroEntry(String label, String value, int callId) {
		super(callId, label, value, callId);
	}
}
