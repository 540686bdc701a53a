package app.style;

import java.util.ArrayList;

/** Stand-in for the RTF writer's row property writer: it keeps the row formats it is given. */
public class RowPropertiesWriter
{
    public final DocumentContext context;
    public final ArrayList<RowFormat> written = new ArrayList<>();

    public RowPropertiesWriter(DocumentContext context) { this.context = context; }

    public void write(RowFormat format, boolean nested) { written.add(format); }
}
