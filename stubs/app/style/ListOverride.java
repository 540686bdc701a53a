package app.style;

/** Stand-in for the document model's list override: the list definition it applies. */
public class ListOverride
{
    public final ListEntry definition;

    public ListOverride(ListEntry definition) { this.definition = definition; }

    public ListEntry getDefinition() { return definition; }
}
