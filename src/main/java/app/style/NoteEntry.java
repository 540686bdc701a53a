package app.style;

/** A footnote or endnote waiting to be written: its anchor, the id of its reference, its mark text and content. */
public class NoteEntry {
    public final String anchorId;
    public final String referenceId;
    public final String text;
    public final NoteContent note;

    public NoteEntry(String anchorId, String referenceId, String text, NoteContent note) {
        this.anchorId = anchorId;
        this.referenceId = referenceId;
        this.text = text;
        this.note = note;
    }
}
