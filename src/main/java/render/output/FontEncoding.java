package render.output;

/** How a simple font's text is encoded in a content stream and named in its font dictionary. */
public abstract class FontEncoding {
    public final int kind;

    public FontEncoding(int kind) {
        this.kind = kind;
    }

    public abstract void writeChar(int paramPtr, int currentChar, ContentWriter writer);

    public abstract void writeStringStart(ContentWriter writer);

    public abstract void writeStringEnd(ContentWriter writer);

    public abstract void writeEncoding(ContentWriter writer);

    /** A string of text in this encoding. */
    public void writeText(String text, ContentWriter writer) {
        writeStringStart(writer);
        for (int i = 0; i < text.length(); i = text.offsetByCodePoints(i, 1)) {
            writeChar(0, text.codePointAt(i), writer);
        }
        writeStringEnd(writer);
    }
}
