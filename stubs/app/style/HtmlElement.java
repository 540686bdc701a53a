package app.style;

import java.util.HashMap;

/** Stand-in for the HTML import's DOM element: a node with attributes that may hold content. */
public class HtmlElement extends HtmlNode {
    public boolean empty;
    public final HashMap<String, String> attributes = new HashMap<>();

    public HtmlElement(String tagName, HtmlNode parent) {
        super(tagName, parent);
    }

    public boolean isEmpty() {
        return empty;
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public String getAttributeOrDefault(String name, String defaultValue) {
        return attributes.getOrDefault(name, defaultValue);
    }
}
