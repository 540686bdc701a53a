package app.style;

/** Stand-in for the document model's level collection of a list. */
public class LevelTable
{
    private final ListLevel[] levels;

    public LevelTable(ListLevel[] levels) { this.levels = levels; }

    public int getCount() { return levels.length; }

    public ListLevel getLevel(int index) { return levels[index]; }
}
