package app.style;

/** An index field's result as written in the document: the text from the field's separator to its end, one line per paragraph. */
public class IndexResult extends FieldResult {
    public IndexResult(Value field) {
        super(textOf(field));
    }

    private static String textOf(Value field) {
        StringBuilder text = new StringBuilder();
        ScopeKey from = field.separator != null ? field.separator : field.start;
        for (ScopeKey n = from.nextInTree(null); n != null && n != field.end; n = n.nextInTree(null)) {
            if (n instanceof TextNode) text.append(((TextNode) n).text);
            else if (n.getNodeType() == 8 && text.length() > 0) text.append('\n');
        }
        return text.toString();
    }
}
