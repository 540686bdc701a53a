package render.output;

/** The clip in force: a rectangle, or none. */
public class ClipState {
    public PdfRect rect;
}
