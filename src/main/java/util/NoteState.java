package util;

/** Per-thread state of note formatting. */
public final class NoteState {
}
