package app.style;

import java.util.ArrayList;
import render.output.IdIndex;
import render.output.MessageFormat;

/** Numbers comments and writes their reference spans. */
public final class CommentRenderer { public boolean hasComments;
    public ArrayList<CommentNode> comments;
    public IdIndex numbering;
    public WriterContext context;
    public LinkWriter blockWriter;
    public CommentNode currentComment;
    public NoteSeries noteSeries;
    public CommentOptions options;

    /** Indexes the ids of the comments found in the rules. */
    public CommentRenderer(StyleSheet rules, WriterContext context, LinkWriter blockWriter,
            NoteSeries noteSeries, CommentOptions options) {
        this.context = context;
        this.blockWriter = blockWriter;
        this.noteSeries = noteSeries;
        this.options = options;
        comments = new ArrayList<>();
        // Numbering is created only when at least one kind 19 node exists. With none it stays
        // null, and the numbering methods below would fail.
        NodeCollection collection = new NodeCollection<>(rules, 19, true);
        int n = collection.getCount();
        if (n > 0) {
            numbering = new IdIndex(n);
            NodeIterator iterator = new NodeIterator<>(collection);
            while (iterator.hasNext()) {
                CommentNode c = (CommentNode) iterator.next();
                // Numbers follow iteration order, so the first comment found is number one.
                numbering
                    .add(c.id);
            } }
    }

    /** Returns the one-based number of the comment with the given id. */
    public final int commentNumber(int sub) {
        // positionOf counts from zero; for example, the third indexed id gives 3.
        return numbering.positionOf(sub) + 1;
    }

    /** Returns the anchor name of the comment with the given id. */
    public final String writeCommentLabel(int i) {
        // Label and reference share the number, so "_cmnt2" and "_cmntref2" link to each other.
        return MessageFormat.concat("_cmnt",
                Integer.toString(numbering.positionOf(i) + 1));
    }

    /** Returns the anchor name of the reference to the comment with the given id. */
    public final String writeCommentRef(int i) {
        return MessageFormat.concat("_cmntref",
                Integer.toString(numbering.positionOf(i) + 1));
    }

    /** Formats the reference text as the comment's initials and number in brackets. */
    public final String formatRef(CommentNode comment) {
        String text = NumberFormatting.format(commentNumber(comment.id),
                0, true);
        // For example, initials AB with number text 2 give "[AB2]".
        return MessageFormat.format("[{0}{1}]", comment.initials,
                text);
    }

    /** Writes the text as a colored span inside a link to the anchor. */
    public final void writeSpan(String text, String anchor, RenderContext doc) {
        blockWriter.beginLink(anchor, true, false);
        ((HtmlWriterContext) context).writer.startElement("span",
            0);
        StyleDeclaration a = new StyleDeclaration();
        a.putColor("color",
                Colors.COMMENT);
        ((HtmlWriterContext) context).styleWriter.writeRunStyle(doc, 3, 0, a);
        ((HtmlWriterContext) context).writer.writeNode(new TextContent(text));
        DocumentWriter spanWriter = ((HtmlWriterContext) context).writer;
        // The span must be the open element, and it is closed before the link that encloses it.
        MessageFormat.check(((WriterStatus) spanWriter.state).currentElement, "span");
        spanWriter.endElement();
        blockWriter.endLink(); }
}
