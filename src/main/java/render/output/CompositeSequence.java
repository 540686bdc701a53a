/*
 * Encodes a composite object as one buffered structure. The optional reference, indirect reference
 * and descriptor are written in that order. A TaggedObject wrapping the content under tagNumber
 * comes last, each part in "DL" encoding.
 */
package render.output;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class CompositeSequence extends CompositeObject {
	public CompositeSequence(EncodableList items) {
		super(items);
	}

	@Override
	public final int encodedLength() throws IOException {
		// The length is taken from the byte array getEncodedBytes returns, not computed field by
		// field.
		return this.getEncodedBytes().length;
	}

	@Override
	public final void encode(EncodingStream output) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();

		if(this.reference != null) {
			buffer.write(this.reference.getEncoded("DL"));
		}

		if(this.indirectReference != null) {
			buffer.write(this.indirectReference.getEncoded("DL"));
		}

		if(this.descriptor != null) {
			buffer.write(this.descriptor.getEncoded("DL"));
		}

		// The tagged content is appended after the optional header parts. The whole buffer is then
		// written in one writeEncoded call.
		TaggedObject tagged = new TaggedObject(true, this.tagNumber, this.content);
		buffer.write(tagged.getEncoded("DL"));
		output.writeEncoded(32, 8, buffer.toByteArray());
	}
}
