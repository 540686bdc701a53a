/*
 * Writes a TrueType font dictionary with WinAnsi encoding: the type, subtype, base font name,
 * encoding entry, widths and a reference to a separately written font descriptor.
 */
package render.output;

public final class TrueTypeFontWriter extends FontWriterBase {

	public DescriptorWriter descriptor;

	public TrueTypeFontWriter(FontDocument document, boolean pdfx, boolean embedPdf, FontOptions options)
	{
		super(document, pdfx, embedPdf, new WinAnsiEncoding(), options);
		// The descriptor shares the document and options; write only references it, while
		// writeCharacters hands it the character set.
		this.descriptor = new DescriptorWriter(document, this, options);
	}

	@Override
	public final void write(OutputWriter writer) {

		// Start font resource.
		writer.write("<<");

		// Write generic font attributes.
		writer.writeNameValue("/Type", "/Font");
		writer.writeNameValue("/Subtype", "/TrueType");
		writer.writeNameRef("/BaseFont", this.name);

		// Write encoding.
		this.encoding.writeEncoding(writer);

		// Write widths.
		this.widths.writeTo(writer);

		// Write descriptor reference.
		writer.writeNameValue("/FontDescriptor", this.descriptor.reference());

		// End font.
		writer.write(">>");
	}

	@Override
	public final void writeCharacters(CharacterSet set) {
		descriptor.writeTo(set);
	}
}
