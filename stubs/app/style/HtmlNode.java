package app.style;

/** Stand-in for the HTML import's DOM node: a tag name and a parent. */
public class HtmlNode {
    public final String tagName;
    public HtmlNode parent;

    public HtmlNode(String tagName, HtmlNode parent) {
        this.tagName = tagName;
        this.parent = parent;
    }

    public String getTagName() {
        return tagName;
    }

    public HtmlNode getParent() {
        return parent;
    }
}
