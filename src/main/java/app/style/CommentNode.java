package app.style;

/** A comment of the document (node type 19): its id and the author's initials. */
public class CommentNode extends ScopeKey {
    public final int id;
    public final String initials;

    public CommentNode(int id, String initials) {
        super(19);
        this.id = id;
        this.initials = initials;
    }
}
