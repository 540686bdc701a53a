package app.style;

/** Text written by a block visitor. */
public final class TextOutput {
    public final StringBuilder text = new StringBuilder();

    public void append(String s) {
        text.append(s);
    }
}
