/*
 * Serializes a font entry table in a fixed order: a header, the index of each enabled entry, the
 * data length, the raw data bytes, one set-flag byte per entry, then every entry's first value and
 * finally every second value. When isEmpty reports true, nothing is written at all, not even the
 * header.
 */
package render.output;

public final class FontDataWriter extends WriterBase {

	public FontEntry entries[];

	public byte[] data;

	@Override
	public final void write(DataOutputWriter writer) {
		if (this.isEmpty()) {
			// Nothing to write.
			return;
		}

		this.writeHeader(writer);
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].isEnabled) {
				writer.writeIndex(i);
			}
		}

		writer.writeIndex(data.length);

		((ByteOutput) writer.stream.sink).write(data, 0, data.length);

		byte isSet[] = new byte[entries.length];
		for (int i = 0; i < entries.length; i++) {
			isSet[i] = (byte) (entries[i].isSet ? 1 : 0);
		}

		((ByteOutput) writer.stream.sink).write(isSet, 0, isSet.length);

		for (int i = 0; i < entries.length; i++) {
			writer.writeValue(entries[i].first);
		}

		for (int i = 0; i < entries.length; i++) {
			writer.writeValue(entries[i].second);
		}
	}

	// Reads a value stored either as an unsigned byte with a sign flag, as zero, or as a short.
	public static short readValue(ByteReader reader, boolean flag, boolean flag2) {
		if (flag) {
			// For a read byte of 0xC8, & 255 gives 200, so flag2 true returns 200 and flag2 false
			// returns -200.
			return (short) (flag2 ? reader.readByte() & 255 : -(reader.readByte() & 255));
		} else {
			return (short) (flag2 ? 0 : reader.readShort());
		}
	}
}
