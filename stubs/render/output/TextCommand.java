// Stand-in for the drawing model's text run: content, font, colours, packed position, spacing, transform and clip.
package render.output;

public class TextCommand {
    public DrawState state = new DrawState();
    public String content;
    public FontInstance font;
    public ArgbColor color;
    public ArgbColor strokeColor = ArgbColor.EMPTY;
    public long position;
    public float letterSpacing;
    public boolean standalone;
    public Transform2D transform;
    public ClipPath clip;

    /** A slant of about 12 degrees, for italic faked on an upright face. */
    public Transform2D getObliqueTransform() {
        return new Transform2D(1, 0, -0.2f, 1, 0, 0);
    }

    public String getDisplayText() {
        return content == null ? "" : content;
    }
}
