package render.output;

/** A PDF blend mode by name. */
public final class PdfBlendMode {
    public static final PdfBlendMode DEFAULT = new PdfBlendMode("/Normal");

    public final String name;

    public PdfBlendMode(String name) {
        this.name = name;
    }
}
