package app.style;

/** A run of a piece table's text: the piece and the char position where the run starts in it. */
public final class PieceSpan {
    public final TextPiece piece;
    public final int start;

    public PieceSpan(TextPiece piece, int start) {
        this.piece = piece;
        this.start = start;
    }
}
