package app.style;

/** The run of a document's content from start to end. */
public class ElementRun extends RunContext {
    public final Object document;
    public final int start;
    public final int end;

    public ElementRun(Object document, int start, int end) {
        this.document = document;
        this.start = start;
        this.end = end;
    }
}
