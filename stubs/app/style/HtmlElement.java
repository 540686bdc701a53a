package app.style;

/** Stand-in for the HTML import's DOM element: a node that may hold content. */
public class HtmlElement extends HtmlNode {
    public boolean empty;

    public HtmlElement(String tagName, HtmlNode parent) {
        super(tagName, parent);
    }

    public boolean isEmpty() {
        return empty;
    }
}
