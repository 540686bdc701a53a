package app.style;

/** Stand-in for the document model's document, as far as its list table. */
public class SourceDocument
{
    public final ListTable listTable = new ListTable();
}
