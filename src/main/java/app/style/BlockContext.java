package app.style;

/** The block a walker's text comes from. */
public class BlockContext implements TextSource
{
}
