// Stand-in for the PDF engine's function object base.
package render.output;

public abstract class PdfFunction extends PdfObject {
    public PdfFunction(PdfDocument document) {
        super(document);
    }

    public abstract void attach();

    public abstract void writeFunctionDict(ContentWriter writer);
}
