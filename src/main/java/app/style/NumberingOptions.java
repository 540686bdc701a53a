package app.style;

/** Numbering settings of notes; NoteNumbering holds them. */
public class NumberingOptions {
}
