package app.style;

/** Writes the body of a note where the export puts notes. */
public interface NoteContentWriter {
    void writeNote(NoteContent note);
}
