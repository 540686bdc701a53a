/*
 * Models an annotation on a page and writes it as an annotation dictionary. The dictionary gets
 * the type, a subtype name chosen from the integer code, the rectangle and optional contents. Each
 * subclass then adds its own entries inside the same dictionary through writeAnnotationBody and
 * supplies its appearance through appendAppearance.
 */
package render.output;

public abstract class ChartShape
extends PdfObject
{
    public int subtype;

    public String contents;

    /**
    * The location on the page where this annotation is specified.
    */
    public PdfRect rect;

    public int structParentKey;

    public ChartShape(PdfDocument parent,
        PdfRect rect, String contents, int subtype)
    {
        super(parent);

        this.rect = rect;

        this.subtype = subtype;

        this.contents = contents;

        // Starts at -1 rather than 0; nothing in this class reads or changes it afterwards.
        structParentKey = -1;
    }

    @Override
    public final void writeAnnotation(ContentWriter writer)
    {
        writer.write("<<");

        {
            writer.writeKeyName("/Type", "/Annot");

            String subtype;
            // Codes 0 to 3 pick Link, Highlight, Underline or Widget; any other code, such as 4 or
            // -1, throws before /Subtype is written.
            switch (this.subtype) {
            case 0: subtype = "/Link"; break;
            case 1: subtype = "/Highlight"; break;
            case 2: subtype = "/Underline"; break;
            case 3: subtype = "/Widget"; break;
            default: throw new IllegalArgumentException(
                "Specified argument was out of the range of valid values.\r\nParameter name: value");
            }

            writer.writeKeyName("/Subtype", subtype);
            writer.writeKeyRect("/Rect", rect);

            String contents = this.contents;
            // Contents is written only when the string is non-empty, so an empty string produces
            // no /Contents key.
            if (StringUtil.isNotEmpty(contents))
                writer.writeKeyString("/Contents", contents);

            // Runs before the closing >> so the subclass's keys stay inside this dictionary.
            writeAnnotationBody(writer);
        }

        writer.write(">>");
    }

    public abstract void appendAppearance(PageLayout pageLayout,
        IntMap<ResourceEntry> resources);

    public abstract void writeAnnotationBody(ContentWriter writer);
}
