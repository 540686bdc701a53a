package app.style;

/** Marks a text block that is not inline. */
public interface InlineBox
{
}
