package render.output;

/** A text resource an export writes: its file name, and the text it is given. */
public abstract class TextResource {
    public abstract String getFileName();

    public abstract void write(String text);
}
