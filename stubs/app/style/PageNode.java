package app.style;

import java.util.HashMap;

/** Stand-in for the document model's page: its body and its header/footer slots by number. */
public class PageNode extends ContainerNode {
    public ContentNode body;
    public final HashMap<Integer, ContentNode> headersFooters = new HashMap<>();

    public PageNode() {
        super(2);
    }

    public ContentNode getBody() {
        return body;
    }

    public HashMap<Integer, ContentNode> getHeadersFooters() {
        return headersFooters;
    }
}
