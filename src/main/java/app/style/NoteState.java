package app.style;

/** Where the note export stands. */
public class NoteState {
}
