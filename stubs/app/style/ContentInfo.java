package app.style;

/** Stand-in for the document model's content record of a node: its document, id and name. */
public class ContentInfo {
    public final MutableDocument document;
    public final String id;
    public NameInfo nameInfo;

    public ContentInfo(MutableDocument document, String id) {
        this.document = document;
        this.id = id;
    }
}
