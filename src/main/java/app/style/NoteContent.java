package app.style;

/** The content of a note; isAuto tells whether its mark is numbered automatically. */
public class NoteContent {
    public final boolean isAuto;

    public NoteContent(boolean isAuto) {
        this.isAuto = isAuto;
    }

    public void writeTo(NoteContentWriter writer) {
        writer.writeNote(this);
    }
}
