package app.style;

/** Line settings a child passes to the box it opens. */
public class LineSpec
{
    /** 2 does not wrap. */
    public int wrapMode;
    public int alignment;
    public int offset;
    public int spaceBefore;
    public int spaceAfter;
}
