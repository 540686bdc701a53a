/*
 * Writes table rows into RTF output. A nested table has its row definition written directly:
 * `\trowd` with row indices, row properties, the left position `\trleft`, and one properties block
 * plus right edge `\cellx` per cell. A top-level table instead flushes the writer and copies the
 * `styleSheet` buffer into the output. `rowIndex` counts calls to `writeTable` in either case.
 */
package app.style;

import java.util.Objects;

import render.output.DepthCounter;
import render.output.MemoryBuffer;

/**
 * Writes table rows and cells into RTF output.
 */
public final class RtfTableWriter {
    /**
     * Supplies the nesting level for `isNested` and the horizontal offset added to every position
     * in a row.
     */
    public DepthCounter depth;
    public int rowIndex;
    public boolean pendingEnd;
    public TableRow currentRow;
    public int cellIndex;
    public DocumentContext context;
    public RowPropertiesWriter rowPropsWriter;
    public CellPropertiesWriter cellWriter;
    public MemoryBuffer styleSheet;
    public CodePageWriter colorMapper;

    public RtfTableWriter(DocumentContext context) {
        this.depth = new DepthCounter();
        this.context = context;

        this.rowPropsWriter = new RowPropertiesWriter(context);
        this.cellWriter = new CellPropertiesWriter(context);

        this.styleSheet = new MemoryBuffer(0);
        // Writes into the `styleSheet` buffer that `writeTable` copies to the output.
        this.colorMapper = new CodePageWriter(styleSheet);
    }

    public final boolean isNested() {
        return depth.level > 1;
    }

    public final void writeRow(TableRow row) {
        DocumentContext context;
        context = this.context;
        RtfWriter writer = context.writer;
        writer.writeKeyword("\\trowd");
        // `\irow` and `\irowband` both take the same counter value.
        writer.writeKeywordValue("\\irow", rowIndex);
        writer.writeKeywordValue("\\irowband", rowIndex);
        RtfWriter rowWriter = context.writer;
        boolean lastRow = row.isLastRow();
        Objects.requireNonNull(rowWriter);
        if (lastRow) {
            rowWriter.writeKeyword("\\lastrow");
        }

        RowFormat rowProps = row.rowFormat;
        this.rowPropsWriter.write(rowProps, false);
        int xPositionCorrection = this.depth.getOffset();
        // Cell right edges accumulate from here. For example, with left indent 100, offset 0 and
        // widths 2000 and 3000, the output is `\trleft100`, `\cellx2100` and `\cellx5100`.
        int xPos = rowProps.getLeftIndent() + xPositionCorrection;
        context.writer.writeKeywordValue("\\trleft", xPos);

        TableCell cell = row.getFirstCell();

        while (cell != null) {
            CellPropertiesWriter cellWriter = this.cellWriter;
            // A new properties object per cell. Eight properties are copied in before the cell
            // format is applied on top of them.
            CellProperties cellProps = new CellProperties();
            cell.copyProperty(3120, cellProps);
            cell.copyProperty(3140, cellProps);
            cell.copyProperty(3110, cellProps);
            cell.copyProperty(3130, cellProps);
            cell.copyProperty(3090, cellProps);
            cell.copyProperty(3100, cellProps);
            cell.copyProperty(3070, cellProps);
            cell.copyProperty(3080, cellProps);
            cell.cellFormat.applyTo(cellProps, null);
            cellWriter.write(cellProps, false);
            xPos += cell.cellFormat.getWidth();
            context.writer.writeKeywordValue("\\cellx", xPos);
            cell = (TableCell) cell.getNextSibling();
        }
    }

    public final void writeTable(TableRow table) {
        if (this.isNested()) {
            this.writeRow(table);
        } else {
            // Throws `NullPointerException` when there is no output target, before anything is
            // flushed.
            Objects.requireNonNull(this.context.getOutputTarget());
            // Flushing first keeps text already queued in the writer ahead of the copied buffer.
            this.context.writer.flush();
            this.context.writer.output.write(this.styleSheet);
        }

        // Incremented for both nested and top-level calls.
        ++this.rowIndex;
    }
}
