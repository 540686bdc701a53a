package render.output;

/** PostScript line caps and dash arrays of a stroke. */
public final class StrokeUtil {
    private StrokeUtil() {
    }

    /** 0 butt, 1 round, 2 square, as the stroke's cap says. */
    public static int lineCap(StrokeStyle stroke) {
        return stroke.cap;
    }

    /**
     * Dash lengths in multiples of the width: style 1 dash, 2 dot, 3 dash-dot, 4 dash-dot-dot.
     * With caps, each dash is shortened and each gap lengthened by the width the caps add.
     */
    public static float[] dashArray(StrokeStyle stroke, boolean capped) {
        float[] units;
        switch (stroke.dashStyle) {
            case 2: units = new float[] {1, 1}; break;
            case 3: units = new float[] {3, 1, 1, 1}; break;
            case 4: units = new float[] {3, 1, 1, 1, 1, 1}; break;
            default: units = new float[] {3, 1}; break;
        }
        float[] dashes = new float[units.length];
        for (int i = 0; i < units.length; i++) {
            float length = units[i] * stroke.width;
            dashes[i] = capped ? (i % 2 == 0 ? Math.max(0, length - stroke.width) : length + stroke.width) : length;
        }
        return dashes;
    }
}
