// Stand-in for the PDF engine's paint resource base: a named resource written into the document.
package render.output;

public abstract class PaintBase {
    public final FontDocument document;
    public final String name;

    public PaintBase(FontDocument document, String name) {
        this.document = document;
        this.name = name;
    }

    /** The transform a paint's shading is drawn with in the document. */
    public static Transform colorSpace(Paint paint, FontDocument document) {
        Transform t = paint instanceof LinearGradient ? ((LinearGradient) paint).transform() : null;
        return t != null ? t : new Transform();
    }

    public abstract boolean isEquivalent(Paint second);

    public abstract void writeTo(CharacterSet set);

    public abstract PdfObject getPattern();

    public abstract String getName();
}
