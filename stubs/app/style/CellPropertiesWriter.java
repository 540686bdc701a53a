package app.style;

import java.util.ArrayList;

/** Stand-in for the RTF writer's cell property writer: it keeps the cell property sets it is given. */
public class CellPropertiesWriter
{
    public final DocumentContext context;
    public final ArrayList<CellProperties> written = new ArrayList<>();

    public CellPropertiesWriter(DocumentContext context) { this.context = context; }

    public void write(CellProperties properties, boolean nested) { written.add(properties); }
}
