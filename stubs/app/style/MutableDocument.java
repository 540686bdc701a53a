package app.style;

import java.util.ArrayList;

/**
 * Stand-in for the document model's editable document: where its warnings go, its options and the nodes
 * registered with it.
 */
public class MutableDocument {
    public WarningSink warningSink;
    public ParseOptions options = new ParseOptions();
    public final ArrayList<Document> registry = new ArrayList<>();

    /** The context its parts are made in: the document itself. */
    public MutableDocument getContext() {
        return this;
    }
}
