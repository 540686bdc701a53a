package app.style;

/** Stand-in for the document model's table cell: its own properties, its format and the next cell. */
public class TableCell
{
    public final CellProperties properties = new CellProperties();
    public final CellFormat cellFormat = new CellFormat();
    public TableCell next;

    public void copyProperty(int key, CellProperties target)
    {
        if (properties.containsKey(key)) target.put(key, properties.get(key));
    }

    public Object getNextSibling() { return next; }
}
