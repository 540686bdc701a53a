package app.style;

/** Line settings a child passes to the box it opens. */
public class LineSpec
{
}
