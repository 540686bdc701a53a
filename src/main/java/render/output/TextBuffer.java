package render.output;

/** The text of a line being measured. */
public class TextBuffer {
    public final StringBuilder text;

    public TextBuffer(String text) {
        this.text = new StringBuilder(text);
    }
}
