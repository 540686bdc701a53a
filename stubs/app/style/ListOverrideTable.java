package app.style;

/** Stand-in for the RTF reader's list override table, owned by the reader state. */
public class ListOverrideTable
{
    public final RtfDocumentState owner;

    public ListOverrideTable(RtfDocumentState owner) { this.owner = owner; }
}
