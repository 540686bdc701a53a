package app.style;

import render.output.FrameEntry;

/** Stand-in for the document model's table of embedded faces: two rows of four style slots. */
public class CellTable
{
    public Object cells = new FrameCell[2][4];
    public Object entries;

    public CellTable(int capacity) {}

    public FrameCell getCell(int row, int column) { return ((FrameCell[][]) cells)[row][column]; }

    /** One entry per style slot, row 1's cell before row 0's. */
    public void buildEntries()
    {
        FrameEntry[] built = new FrameEntry[4];
        for (int c = 0; c < 4; c++)
        {
            FrameCell cell = getCell(1, c) != null ? getCell(1, c) : getCell(0, c);
            built[c] = cell == null ? null : new FrameEntry(cell);
        }
        entries = built;
    }

    public void refresh() { entries = null; }
}
