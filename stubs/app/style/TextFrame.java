package app.style;

/** Stand-in for the document model's text frame of a shape: its text body. */
public class TextFrame {
    public TextBody body = new TextBody();

    public TextBody getBody() {
        return body;
    }
}
