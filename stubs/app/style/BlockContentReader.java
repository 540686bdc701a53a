package app.style;

/** Stand-in for the DOCX block content reader (paragraphs and tables, node type 8). */
public class BlockContentReader {
    public void readBlock(DocumentReader reader) {
        ContentReaders.read(reader, 8);
    }
}
