package app.style;

/** Marks a text block that lays out as a block and takes its children's line and block settings. */
public interface BlockBox
{
}
