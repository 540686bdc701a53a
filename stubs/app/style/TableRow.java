package app.style;

/** Stand-in for the document model's table row: its format, its cells and whether it ends the table. */
public class TableRow
{
    public final RowFormat rowFormat = new RowFormat();
    public TableCell firstCell;
    public boolean lastRow;

    public boolean isLastRow() { return lastRow; }

    public TableCell getFirstCell() { return firstCell; }
}
