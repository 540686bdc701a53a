package app.style;

/** Stand-in for the DOCX table-row reader (node type 6). */
public class RowContentReader {
    public static final RowContentReader INSTANCE = new RowContentReader();

    public void readRow(DocumentReader reader) {
        ContentReaders.read(reader, 6);
    }
}
