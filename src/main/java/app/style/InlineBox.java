package app.style;

/** Marks an inline text block. */
public interface InlineBox
{
}
