package app.style;

/** Stand-in for the document model's export visitor: it runs an export request and receives the text of the content it visits. */
public abstract class BaseVisitor {
    public final int kind;

    protected BaseVisitor(int kind) {
        this.kind = kind;
    }

    public abstract ExportResult process(ExportRequest cmd);

    /** Receives each text leaf of a visited content node, in document order. */
    public void visitText(String text) {
    }
}
