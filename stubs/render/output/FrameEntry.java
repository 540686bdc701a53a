package render.output;

/** Stand-in for the font system's entry of one embedded face (regular, bold, italic, bold italic). */
public final class FrameEntry
{
    public final Object cell;

    public FrameEntry(Object cell) { this.cell = cell; }
}
