package app.style;

/** Stand-in for the DOCX table-cell reader (node type 7). */
public final class CellContentReader {
    public static void readCell(DocumentReader reader, ReadCondition condition) {
        ContentReaders.read(reader, 7);
    }
}
