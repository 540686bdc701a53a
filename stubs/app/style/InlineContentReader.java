package app.style;

/** Stand-in for the DOCX inline content reader (runs, node type 21). */
public final class InlineContentReader {
    public static void readInline(DocumentReader reader, ReadCondition condition) {
        ContentReaders.read(reader, 21);
    }
}
