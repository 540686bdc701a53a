// Stand-in for the PDF engine's document context (a document being written).
package render.output;

public class PdfDocumentContext extends PdfDocument {
}
