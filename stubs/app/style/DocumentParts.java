package app.style;

import java.util.List;

/** Stand-in for the document model's parts: the font table. */
public class DocumentParts
{
    public final List<TagFrame> fontTable;

    public DocumentParts(List<TagFrame> fontTable) { this.fontTable = fontTable; }
}
