package render.output;

/** A text file that an export produces next to its main output, under its own file name. */
public abstract class TextResource {
    public abstract String getFileName();

    public abstract void write(String text);
}
