package render.output;

/** A resource of a PDF page (image, font, pattern...) under its name. */
public class PdfResource {
    public final String name;
    public final Object value;

    public PdfResource(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
