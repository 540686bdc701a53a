package app.style;

/** Copies of property values, so that a value handed out can be changed without changing the source. */
public final class Cloner {
    private Cloner() {
    }

    public static byte[] copy(byte[] data) {
        return data == null ? null : data.clone();
    }

    public static FillFormat copyFill(FillFormat fill) {
        return fill == null ? null : fill.copy();
    }

    /** A copy of the line; for none, null if nullForNone is set, else a new line of width 0. */
    public static LineFormat copyLine(LineFormat line, boolean nullForNone) {
        if (line == null && nullForNone)
            return null;
        LineFormat copy = new LineFormat();
        if (line != null)
            copy.width = line.width;
        return copy;
    }
}
