package app.style;

/** Stand-in for the document model's cell format: its width in twips and the properties it sets. */
public class CellFormat
{
    public int width;
    public final CellProperties properties = new CellProperties();

    public int getWidth() { return width; }

    public void applyTo(CellProperties target, Object options) { target.putAll(properties); }
}
