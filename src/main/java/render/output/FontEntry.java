package render.output;

/** One entry of a font data table: whether it is enabled and set, and its two values. */
public class FontEntry {
    public boolean isEnabled;
    public boolean isSet;
    public short first;
    public short second;
}
