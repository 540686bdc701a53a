package app.style;

import docmodel.DocumentWriter;

/** Stand-in for the document model's run writer: a run of text with the writer's run properties. */
public final class TextWriter {
    private TextWriter() {
    }

    public static void write(Value field, DocumentWriter writer, String text) {
        ScopeKey cursor = writer.getCursor();
        ParseOptions options = new ParseOptions();
        options.values.putAll(writer.runOptions.values);
        cursor.getParent().insertNode(new TextNode(cursor.getDocument(), text, options), cursor, false);
    }
}
