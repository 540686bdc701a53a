package app.style;

/** Stand-in for the document model's text run: a leaf node holding text. */
public class TextLeaf extends ScopeKey {
    public final String text;

    public TextLeaf(String text) {
        super(21);
        this.text = text;
    }
}
