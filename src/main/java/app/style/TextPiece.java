package app.style;

/** A piece of a piece table: whether its text is UTF-16, and where it starts in the document. */
public final class TextPiece {
    public final boolean unicode;
    public final Origin origin = new Origin();

    public TextPiece(boolean unicode, int position) {
        this.unicode = unicode;
        origin.position = position;
    }

    public static final class Origin {
        public int position;
    }
}
