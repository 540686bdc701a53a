package app.style;

/** Stand-in for the document model's list definition: its id and nine levels. */
public class ListEntry
{
    public final int id;
    public final ListLevel[] levels = new ListLevel[9];

    public ListEntry(int id)
    {
        this.id = id;
        for (int i = 0; i < 9; i++) levels[i] = new ListLevel(i);
    }

    public ListLevel getLevel(int index) { return levels[index]; }
}
