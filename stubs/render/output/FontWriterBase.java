// Stand-in for the PDF engine's simple-font object base: name, encoding, widths and options.
package render.output;

public abstract class FontWriterBase extends PdfObject {
    public final boolean pdfx;
    public final boolean embedPdf;
    public final FontEncoding encoding;
    public final FontOptions options;
    public final String name;
    public final FontWidths widths;

    public FontWriterBase(FontDocument document, boolean pdfx, boolean embedPdf, FontEncoding encoding,
            FontOptions options) {
        super(document);
        this.pdfx = pdfx;
        this.embedPdf = embedPdf;
        this.encoding = encoding;
        this.options = options;
        this.name = options.baseFont;
        this.widths = new FontWidths(options.firstChar, options.widths);
    }

    public String reference() {
        return objectRef + " 0 R";
    }

    public abstract void write(OutputWriter writer);

    public abstract void writeCharacters(CharacterSet set);
}
