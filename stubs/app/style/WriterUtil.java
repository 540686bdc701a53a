package app.style;

import docmodel.DocumentWriter;

/** Stand-in for the document model's helpers around a field's result writer. */
public final class WriterUtil {
    private WriterUtil() {
    }

    /** A writer in front of the field's end mark. */
    public static DocumentWriter open(Value field) {
        return new DocumentWriter(field.sheet, field.end);
    }

    /** Ends the current paragraph; the writer goes on in a new one of the style. */
    public static void flush(Value field, DocumentWriter writer, int style) {
        writer.splitParagraph(style);
    }

    /** Clears the run properties. */
    public static void clear(DocumentWriter writer, Object ignored) {
        writer.runOptions = new ParseOptions();
    }

    /** A placeholder node put in front of the writer's cursor. */
    public static ScopeKey current(DocumentWriter writer) {
        ScopeKey cursor = writer.getCursor();
        ScopeKey placeholder = new ScopeKey(0);
        cursor.getParent().insertNode(placeholder, cursor, false);
        return placeholder;
    }

    /** Registers a paragraph scope with the document; this stand-in keeps no registry. */
    public static void attach(StyleSheet document, ScopeNode scope) {
    }
}
