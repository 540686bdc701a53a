package app.style;

/** Stand-in for the document model's list override: the list definition it applies, and level overrides. */
public class ListOverride
{
    public final ListEntry definition;
    public final int listId;
    public final LevelOverrideList levelOverrides = new LevelOverrideList();

    public ListOverride(ListEntry definition)
    {
        this.definition = definition;
        this.listId = definition.id;
    }

    public ListEntry getDefinition() { return definition; }

    public ListEntry getList() { return definition; }
}
