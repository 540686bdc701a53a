// Stand-in for the PDF engine's font descriptor object of a font.
package render.output;

/**
 * Writes only /Type, /FontName and /Flags, though PDF also requires /ItalicAngle, /Ascent,
 * /Descent and /CapHeight.
 */
public class DescriptorWriter extends PdfObject {
    public final FontWriterBase font;
    public final FontOptions options;

    public DescriptorWriter(FontDocument document, FontWriterBase font, FontOptions options) {
        super(document);
        this.font = font;
        this.options = options;
    }

    public String reference() {
        return objectRef + " 0 R";
    }

    public void writeTo(CharacterSet set) {
        OutputWriter writer = new OutputWriter();
        writer.write("<<");
        writer.writeNameValue("/Type", "/FontDescriptor");
        writer.writeNameRef("/FontName", font.name);
        writer.writeKeyInt("/Flags", options.flags);
        writer.write(">>");
        set.add(objectRef, writer.toString());
    }
}
