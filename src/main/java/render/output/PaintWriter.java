package render.output;

import app.document.WriterContext;

/** Makes a fill's paint the current PostScript colour or pattern. */
public class PaintWriter {
    public final WriterContext context;

    public PaintWriter(WriterContext context) {
        this.context = context;
    }

    public void apply(FillPaint fill) {
        new PdfPatternWriter(context, 0).writePaint(fill.paint);
    }
}
