/*
 * Provides the /RunLengthDecode filter name for PDF streams and wraps output in a RunLengthStream.
 */
package render.output;

/** Stream filter for /RunLengthDecode. */
public final class RunLengthFilter extends AbstractDocumentWriter {
	public RunLengthFilter() {
		super(1);
	}

	@Override
	public final String getDecodeParms() {
		// This filter takes no /DecodeParms entry.
		return null;
	}

	@Override
	public final String getFilter() {
		return "/RunLengthDecode";
	}

	@Override
	public final ByteSink wrapStream(ByteSink output) {
		return new RunLengthStream(output);
	}
}
