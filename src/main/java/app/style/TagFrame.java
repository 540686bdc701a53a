/*
 * Describes a named tag frame with a value, type, flags, a numeric code and cells held in a
 * CellTable, read mainly from rows 1 and 0. getNumber resolves the code from an explicit index
 * first, then from the source text, then from the name, and falls back to 0. merge fills this
 * frame's unset fields from another frame with the same name, appends codes to the payload and
 * takes over its cells. copy duplicates the grid rows and the byte arrays so they are not shared,
 * and toHeader packs the frame into a Header.
 */
package app.style;

import java.util.Objects;
import render.output.StringUtil;
import render.output.CodeTables;
import render.output.ParsedCode;
import render.output.CodeCheck;
import render.output.CodeLimits;
import render.output.RawData;
import render.output.PayloadView;
import render.output.PayloadInfo;
import render.output.Header;
import render.output.FrameEntry;

public class TagFrame implements Cloneable
{
    public String name = "";
    public String value = "";
    public int type;
    public int flags;
    public boolean enabled = true;

    /**
     * 0xffffffff is -1 as an int and means no index is set; see hasIndex.
     */
    public int index = 0xffffffff;

    public String source;

    public byte[] raw;

    public byte[] payload;

    public int level;

    public CellTable grid;
    
    public TagFrame()
    {
    
    }

    public TagFrame(String name)
    {
        setName(name);
    }

    public void setValue(String value)
    {
        this.value = Objects.requireNonNull(value, "value");
    }

    /**
     * With no index, and a source that the name table does not know and that cannot be parsed, the
     * name is looked up instead; if that also gives -1, the result is 0.
     */
    public int getNumber()
    {
        if(hasIndex())
            return index;

        String[] names = CodeTables.NAMES;
        int v;
        if(StringUtil.isNotEmpty(source))
        {
            v = CodeTables.byName.lookup(source);
            if(CodeCheck.isUnknown(v))
            {
                ParsedCode tag = null;
                try
                {
                    tag = ParsedCode.parse(source);
                }
                catch(IllegalArgumentException e)
                {
                    // an unparsable source counts as -1 below
                }
                if(tag != null)
                {
                    // A parsed code outside CodeLimits becomes 0, and that 0 is returned without
                    // falling back to the name.
                    v = CodeTables.byCode.map(tag.info.code);
                    if(CodeLimits.isOutOfRange(v))
                        v = 0;
                }
                else
                    v = -1;
            }
        }
        else
            v = -1;
        if(v == -1)
            v = CodeTables.find(name);
        if(v != -1)
            return v;
        return 0;
    }
    /**
     * Setting a real index drops the source, so getNumber uses the index; setting -1 keeps the
     * source.
     */
    public void setIndex(int i)
    {
        index = i;
        if(hasIndex())
            source = null;
    }
    public final void setName(String s)
    {
        name = Objects.requireNonNull(s, "name");
    }
    public final boolean hasIndex()
    {
        return index != 0xffffffff;
    }

    public void setRaw(byte[] c)
    {
        // Exactly 10 bytes are required, and the given array itself is stored.
        if(c.length != 10)
            throw new IllegalArgumentException("Incorrect array length.");
        raw = c;
    }

    public final boolean hasEntries()
    {
        return hasEntriesAt(1) || hasEntriesAt(0);
    }

    /**
     * Row 1 takes priority over row 0; the result is null when neither row holds a non-null cell.
     */
    public final FrameCell[] firstRow()
    {
        if(hasEntriesAt(1))
            return getRow(1);
        if(hasEntriesAt(0))
            return getRow(0);
        return null;
    }

    public final boolean hasEntriesAt(int row)
    {
        int col = 0;
        FrameCell[] array = getRow(row);
        if(array != null)
            for(FrameCell entry : array)
            {
                if(entry != null)
                    col++;
            }
        return col != 0;
    }

    public final FrameEntry getEntry(int i)
    {
        if(grid == null)
            return null;
        int id = decodeMode(i);
        // Entries are rebuilt before they are read, and the decoded value indexes the entries
        // array directly.
        grid.buildEntries();
        FrameEntry[] arr = (FrameEntry[])grid.entries;
        return arr[id];
    }

    /**
     * Maps bit 2 of c to 2 and bit 1 to 1 and ignores the rest, so the result is 0 to 3; for
     * example 6 gives 2 and 7 gives 3.
     */
    public static int decodeMode(int c)
    {
        int fa = 2;
        int fb = 1;

        int g = 0;
        if((c & fa) != 0)
            g = 2;
        if((c & fb) != 0)
            g |= 1;
        return g;
    }

    public final FrameCell findCell(int c)
    {
        if(grid == null)
            return null;
        int v = decodeMode(c);
        // Row 1 is tried before row 0, and a cell without data counts as missing.
        FrameCell cell = grid.getCell(1, v);

        if(cell != null && cell.data != null)
            return cell;
        else
        {
            cell = grid.getCell(0, v);

            if(cell != null && cell.data != null)
                return cell;
        }
        return null;
    }

    public final FrameCell[] getRow(int row)
    {
        if(grid == null)
            return null;
        return ((FrameCell[][])grid.cells)[row];
    }

    public final void addCell(byte[] data, int offset, int length, boolean isImage)
    {
        // The grid is created on first use. A new cell overwrites whatever sits at its own row and
        // column, and refresh runs after each change.
        if(grid == null)
            grid = new CellTable(9);

        FrameCell cell = new FrameCell(data, offset, length, isImage);
        ((FrameCell[][])grid.cells)[cell.row][cell.column] = cell;
        grid.refresh();
    }

    public final void merge(TagFrame other)
    {
        // Both frames must have the same name. Each field below is filled only when this frame's
        // value is unset (0, empty or null), and enabled stays true only if both frames are
        // enabled.
        StringUtil.checkEqual(name, other.name);
        if(flags == 0)
            flags = other.flags;
        if("".equals(value))
            value = other.value;
        if(type == 0)
            type = other.type;
        if(level == 0)
            level = other.level;
        if(enabled)
            enabled = other.enabled;
        // The other frame's index and source are taken only when this frame has no usable index
        // and no source.
        if(hasIndex() == false || index == 0)
        {
            if(StringUtil.isNotEmpty(source) == false)
            {
                index = other.index;
                source = other.source;
            }
        }
        if(raw == null)
            raw = other.raw;
        if(payload == null)
            payload = other.payload;

        // Appends the other frame's resolved number and this frame's index (possibly just taken
        // over) to the payload.
        ByteAppender v = new ByteAppender(payload);
        v.append(other.getNumber());
        v.append(index);
        payload = v.bytes;
        if(other.grid == null)
            return;
        
        if(grid == null)
            grid = new CellTable(9);

        // Only rows 0 to 1 and columns 0 to 3 of the other grid are merged.
        for(int row = 0; row < 2; row++)
        {
            FrameCell[] otherRow = ((FrameCell[][])other.grid.cells)[row];
            for(int col = 0; col < 4; col++)
            {
                FrameCell cell = otherRow[col];
                if(cell != null)
                {
                    FrameCell[][] cells = (FrameCell[][])grid.cells;
                    FrameCell existing = cells[row][col];
                    // a secondary cell gives way to one that is not
                    if(existing == null || existing.secondary && !cell.secondary)
                        cells[row][col] = cell;
                }
            }
        }
        grid.refresh();
    }

    public final TagFrame copy()
    {
        TagFrame clone;
        try
        {
            // The clone is shallow, so the grid, raw and payload are replaced below; the row
            // arrays are new, but the FrameCell objects are shared.
            clone = (TagFrame)this.clone();
        }
        catch(CloneNotSupportedException e)
        {
            throw new IllegalStateException(e);
        }

        if(grid != null)
        {
            CellTable table = new CellTable(9);
            FrameCell[][] cells = (FrameCell[][])grid.cells;
            for(int i = 0; i < cells.length; i++)
            {
                FrameCell[] row = cells[i];
                FrameCell[] rowCopy = new FrameCell[row.length];
                System.arraycopy(row, 0, rowCopy, 0, row.length);
                ((FrameCell[][])table.cells)[i] = rowCopy;
            }
            table.refresh();
            clone.grid = table;
        }
        if(raw != null)
            clone.raw = raw.clone();
        if(payload != null)
            clone.payload = payload.clone();
        return clone;
    }

    public final Header toHeader()
    {
        // A type outside 1 to 5 and flags outside 1 to 2 become 0, so type 7 gives 0; a null
        // payload uses the EMPTY views.
        return new Header(new RawData(raw), payload == null ? PayloadView.EMPTY : new PayloadView(payload), payload == null ? PayloadInfo.EMPTY : new PayloadInfo(payload), type == 1 ? 1 : type == 2 ? 2 : type == 3 ? 3 : type == 4 ? 4 : type == 5 ? 5 : 0, flags == 1 ? 1 : flags == 2 ? 2 : 0, index, level);
    }
}
