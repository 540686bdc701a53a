// Stand-in for the drawing model's form (transparency group) drawn at a position and size,
// each packed with x in the low and y in the high 32 bits.
package render.output;

public class FormDraw {
    public Object form;
    public Object formResources;
    public long position;
    public long size;

    public FormDraw resolve(Object context, FontCache fonts, Matrix transform) {
        return form == null ? null : this;
    }
}
