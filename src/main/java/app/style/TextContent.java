package app.style;

/** A text node to write as element content. */
public class TextContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }
}
