package render.output;

/** SVG path data of a clip path. */
public class ClipPathEncoder extends PathDataFormatter {
    public ClipPathEncoder(byte mode) {
        super(mode);
    }

    public String encode(ClipPath clip) {
        return format(clip);
    }
}
