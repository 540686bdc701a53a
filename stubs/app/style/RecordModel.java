package app.style;

/** Stand-in for the document's merge data source: the record it is at. */
public class RecordModel
{
    public Object record;

    public Object current() { return record; }
}
