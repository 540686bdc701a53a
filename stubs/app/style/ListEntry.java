package app.style;

/** Stand-in for the document model's list definition: its id, levels, type and list style. */
public class ListEntry
{
    public final int id;
    public final ListLevel[] levels;
    public int templateId;
    /** 0 simple, 1 multilevel, 2 hybrid. */
    public int type;
    public String name = "";
    public boolean restartAtHeading;
    /** The list style this list defines or refers to, if any. */
    public StyleEntry style;
    public boolean styleDefinition;

    public ListEntry(int id)
    {
        this(id, 9);
    }

    public ListEntry(int id, int levelCount)
    {
        this.id = id;
        levels = new ListLevel[levelCount];
        for (int i = 0; i < levelCount; i++) levels[i] = new ListLevel(i);
    }

    /** A list of the document with the given id; the kind arguments are not kept by this stand-in. */
    public ListEntry(StyleSheet document, int id, int simple, int template)
    {
        this(id);
    }

    public ListLevel getLevel(int index) { return levels[index]; }

    public LevelTable getLevels() { return new LevelTable(levels); }

    public boolean isStyleDefinition() { return style != null && styleDefinition; }

    public boolean isStyleReference() { return style != null && !styleDefinition; }

    public StyleEntry getStyle() { return style; }
}
