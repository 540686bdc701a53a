// Stand-in for the PDF engine's document that fonts and paints are written into.
package render.output;

public class FontDocument extends PdfDocumentContext {
}
