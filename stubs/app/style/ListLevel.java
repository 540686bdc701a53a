package app.style;

/** Stand-in for the document model's list level: its index in the list (0-8) and start number. */
public class ListLevel
{
    public final int index;
    public int startAt = 1;

    public ListLevel(int index) { this.index = index; }
}
