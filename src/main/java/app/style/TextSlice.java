/*
 * Holds a run of characters from a text piece, with its span and byte offset. The second
 * constructor cuts chars [start, end) from another slice, optionally adds '\r', and moves the span
 * start and the offset to match.
 */
package app.style;

import render.output.ArrayCopy;

public final class TextSlice
{
    public char[] chars;
    public PieceSpan span;
    public int offset;

    public TextSlice(char[] data, PieceSpan span, int offset)
    {
        this.chars = data;
        this.span = span;
        this.offset = offset;
    }

    public TextSlice(TextSlice other, int start, int end, boolean appendPara)
    {
        int strictLen = end - start;
        chars = new char[strictLen + (appendPara ? 1 : 0)];
        if(appendPara)
            chars[strictLen] = '\r';

        ArrayCopy.copy(other.chars, start, chars, 0, strictLen);
        span = new PieceSpan((TextPiece)other.span.piece, other.span.start + start);
        // wide pieces take two bytes per char
        offset = other.offset + start * (((TextPiece)other.span.piece).unicode ? 2 : 1);
    }

    public final boolean isWide()
    {
        return ((TextPiece)span.piece).unicode;
    }

    /**
     * Gives the byte offset of char i; with offset 100 in a wide piece, i = 3 gives 106.
     */
    public final int toOffset(int i)
    {
        return offset + i * (((TextPiece)span.piece).unicode ? 2 : 1);
    }

    public final int toCharIndex(int i)
    {
        return ((TextPiece)span.piece).origin.position + span.start + i;
    }
}
